/*
 * Represents one showcased work item decoded by Gson from JSON, each field read from the key in
 * its @SerializedName, and the accessors only get and set fields. It carries browse, comment and
 * praise counts, collection and praise flags, a theme id and name, ordering and pinning fields,
 * and cover, video and external link strings. Keys absent from the JSON leave ints at 0, booleans
 * false and strings null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 老年学员作品展示
 */
public class ModelSchoolWorks extends ModelBase {

    /**
     * Counts are plain ints taken as sent: {"commentCount": 3} gives 3, and a setter accepts any
     * int, negatives included.
     */
    @SerializedName("browseCount")
    private int browseCount;
    /**
     * collectionMark and praiseMark read false both for an explicit false and for an omitted key.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * creatorTime and publishTime stay as raw strings, with no parsing or time-zone handling.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("id")
    private String id;
    /**
     * infoType is an integer passed through untouched; no constant or check here gives it meaning.
     */
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("praiseMark")
    private boolean praiseMark;
    @SerializedName("publishTime")
    private String publishTime;
    /**
     * The content and theme fields keep the resultsShow prefix of their JSON keys, and each
     * annotation string must match the server's key exactly for Gson to fill it.
     */
    @SerializedName("resultsShowContent")
    private String resultsShowContent;
    @SerializedName("resultsShowThemeId")
    private String resultsShowThemeId;
    @SerializedName("resultsShowThemeName")
    private String resultsShowThemeName;
    /**
     * sort and topMark are stored only; this class neither sorts nor pins, so callers apply any
     * ordering.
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
     * videoUrl, coverPhoto and externalLink may each be null when absent; nothing here picks which
     * one to show.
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

    public String getResultsShowContent() {
        return resultsShowContent;
    }

    public String getResultsShowThemeId() {
        return resultsShowThemeId;
    }

    public String getResultsShowThemeName() {
        return resultsShowThemeName;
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

    public boolean isCollectionMark() {
        return collectionMark;
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public boolean isTopMark() {
        return topMark;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCollectionMark(boolean collectionMark) {
        this.collectionMark = collectionMark;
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

    public void setPraiseMark(boolean praiseMark) {
        this.praiseMark = praiseMark;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setResultsShowContent(String resultsShowContent) {
        this.resultsShowContent = resultsShowContent;
    }

    public void setResultsShowThemeId(String resultsShowThemeId) {
        this.resultsShowThemeId = resultsShowThemeId;
    }

    public void setResultsShowThemeName(String resultsShowThemeName) {
        this.resultsShowThemeName = resultsShowThemeName;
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
