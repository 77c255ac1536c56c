/*
 * Gson model of one banner entry. The class only holds values, which Gson fills from the JSON keys
 * in the @SerializedName annotations, and plain accessors read or write them. toJson and
 * Serializable come from ModelBase. Gson sets the fields directly by reflection, so the setters
 * are not on the parsing path.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelBanner extends ModelBase {

    @SerializedName("contentId")
    private String contentId;
    /**
     * contentType, infoType, positionType and sort are plain ints. A key missing from the JSON
     * leaves 0, which cannot be told apart from a 0 that was actually sent.
     */
    @SerializedName("contentType")
    private int contentType;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * The link, path and media fields are plain strings stored unchecked. Absent keys leave null,
     * so readers must handle null.
     */
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("id")
    private String id;
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("path")
    private String path;
    @SerializedName("positionType")
    private int positionType;
    /**
     * sort is only stored; this class does no ordering by it.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("title")
    private String title;
    @SerializedName("videoUrl")
    private String videoUrl;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getId() {
        return id;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getPath() {
        return path;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
