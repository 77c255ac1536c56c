/*
 * Gson model of an app release record. Each field is filled from the JSON key named in its
 * @SerializedName, and the class inherits toJson and Serializable from ModelBase.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelAppInfo extends ModelBase {

	@SerializedName("appType")
	private int appType;
	@SerializedName("appUrl")
	private String appUrl;
	@SerializedName("content")
	private String content;
	@SerializedName("id")
	private String id;
	/**
	 * Gson reads a JSON boolean here; if the key is absent the field stays false, and no error is
	 * raised.
	 */
	@SerializedName("updateMark")
	private boolean updateMark;
	/**
	 * Kept as an int alongside the string versionName; a missing key leaves 0.
	 */
	@SerializedName("version")
	private int version;
	@SerializedName("versionName")
	private String versionName;

	public int getAppType() {
		return appType;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public int getVersion() {
		return version;
	}

	public String getVersionName() {
		return versionName;
	}

	public boolean isUpdateMark() {
		return updateMark;
	}

	public void setAppType(int appType) {
		this.appType = appType;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUpdateMark(boolean updateMark) {
		this.updateMark = updateMark;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

}
