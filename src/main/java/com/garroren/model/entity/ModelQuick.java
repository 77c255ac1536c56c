/*
 * Represents one quick-service entry decoded from JSON by Gson, each field bound to the key in its
 * @SerializedName, with plain getters and setters and no logic. Its theme id and name tie an entry
 * to a theme, and ModelQuickHomeData groups a list of these entries under one theme id and name.
 * Absent keys leave strings null and sort at 0.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 快捷
 */
public class ModelQuick extends ModelBase {

    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("creatorUserName")
    private String creatorUserName;
    @SerializedName("id")
    private String id;
    /**
     * link and packageName are both kept as strings, with no check that either is present or well
     * formed; either may be null when its key is missing.
     */
    @SerializedName("link")
    private String link;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("quickServiceThemeId")
    private String quickServiceThemeId;
    @SerializedName("quickServiceThemeName")
    private String quickServiceThemeName;
    /**
     * sort is stored exactly as received; this class does no ordering, so any list order comes
     * from the server or the caller.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("title")
    private String title;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getQuickServiceThemeId() {
        return quickServiceThemeId;
    }

    public String getQuickServiceThemeName() {
        return quickServiceThemeName;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setQuickServiceThemeId(String quickServiceThemeId) {
        this.quickServiceThemeId = quickServiceThemeId;
    }

    public void setQuickServiceThemeName(String quickServiceThemeName) {
        this.quickServiceThemeName = quickServiceThemeName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
