/*
 * Holds one life-health item as Gson reads it from JSON. Its theme and body use the plain keys
 * themeId, themeName and content, where the other feed items use prefixed names, so code shared
 * across feeds cannot read these values under one common name. It has counts, sort and topMark,
 * but no praiseMark or collectionMark. Items are grouped under a theme in ModelLifeHealthHomeData.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * description: 首页子模块实体-->生活健康（分类）
 **/

public class ModelLifeHealth extends ModelBase {

    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    /**
     * The counts are ints, so a missing key gives 0 and a non-numeric value makes the parse fail.
     */
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("title")
    private String title;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("praiseCount")
    private int praiseCount;
    /**
     * These two keys match the group-level keys in ModelLifeHealthHomeData, so the same names hold
     * a theme at both levels, with no check that they agree.
     */
    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    /**
     * Kept as the raw server text.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("source")
    private String source;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("commentCount")
    private int commentCount;
    /**
     * Only stored; any ordering by this value is done by the caller.
     */
    @SerializedName("sort")
    private int sort;
    /**
     * Reads as false when the key is absent.
     */
    @SerializedName("topMark")
    private boolean topMark;

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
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

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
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

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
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
