/*
 * Holds one service item decoded by Gson from JSON, each field bound to the key in its
 * @SerializedName, with getters and setters and no other logic. Lists of these sit inside
 * ModelServiceHomeList.ServiceDataListEntity, which groups them under a theme. Unlike the journal
 * and works items, it has counters but no collection or praise flags. Absent keys leave ints at 0,
 * topMark false and strings null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelService extends ModelBase {

    /**
     * browseCount, commentCount and praiseCount are taken as sent, so {"praiseCount": 5} gives 5.
     */
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * Times are kept as raw strings with no parsing.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("id")
    private String id;
    /**
     * infoType is passed through as an integer; nothing here gives its values meaning or a range.
     */
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("publishTime")
    private String publishTime;
    /**
     * serviceThemeId and serviceThemeName name the theme on each item, separately from the themeId
     * and themeName of the group that holds it; nothing keeps the two in step.
     */
    @SerializedName("serviceContent")
    private String serviceContent;
    @SerializedName("serviceThemeId")
    private String serviceThemeId;
    @SerializedName("serviceThemeName")
    private String serviceThemeName;
    /**
     * sort and topMark are stored only; any ordering or pinning happens outside this class.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("topMark")
    private boolean topMark;
    /**
     * videoUrl and externalLink may each be null independently; this class does not choose between
     * them.
     */
    @SerializedName("videoUrl")
    private String videoUrl;

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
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

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceThemeId() {
        return serviceThemeId;
    }

    public String getServiceThemeName() {
        return serviceThemeName;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isTopMark() {
        return topMark;
    }

    /**
     * Setters assign without checks, so negative counts or null strings are kept as given.
     */
    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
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

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceThemeId(String serviceThemeId) {
        this.serviceThemeId = serviceThemeId;
    }

    public void setServiceThemeName(String serviceThemeName) {
        this.serviceThemeName = serviceThemeName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopMark(boolean topMark) {
        this.topMark = topMark;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
