/*
 * Holds one golden-years item as Gson reads it from JSON. Each @SerializedName key must match the
 * server's key exactly; otherwise the field keeps its Java default. Gson fills fields directly by
 * reflection, so the setters are not used in parsing and only serve code that builds or edits an
 * item by hand. Items reach callers inside ModelGoldenHomeList.GoldenYearsDataListEntity, which
 * groups them under a theme. No method here validates or converts any value.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * function: 首页-->精彩晚晴
 **/

public class ModelGolden extends ModelBase {

    /**
     * Kept as a raw string with no format check; a missing key leaves it null.
     */
    @SerializedName("externalLink")
    private String externalLink;
    /**
     * Both time fields stay as the server's text, so any comparison or display formatting needs
     * parsing done elsewhere.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    /**
     * The item's theme id and name repeat what the enclosing group holds in themeId and themeName,
     * and nothing here keeps the two in agreement.
     */
    @SerializedName("goldenYearsThemeId")
    private String goldenYearsThemeId;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("id")
    private String id;
    /**
     * The counters are ints, so an absent key reads as 0. A value that Gson cannot read as a
     * number fails the whole parse, not just this field.
     */
    @SerializedName("browseCount")
    private int browseCount;
    /**
     * Stored as the server's raw number; nothing here limits which values are allowed.
     */
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("title")
    private String title;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("goldenYearsContent")
    private String goldenYearsContent;
    @SerializedName("sort")
    private int sort;
    @SerializedName("source")
    private String source;
    @SerializedName("praiseCount")
    private int praiseCount;
    /**
     * Defaults to false, so an item whose JSON lacks topMark looks the same as one sent with
     * false.
     */
    @SerializedName("topMark")
    private boolean topMark;
    @SerializedName("goldenYearsThemeName")
    private String goldenYearsThemeName;
    @SerializedName("commentCount")
    private int commentCount;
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

    public String getGoldenYearsContent() {
        return goldenYearsContent;
    }

    public String getGoldenYearsThemeId() {
        return goldenYearsThemeId;
    }

    public String getGoldenYearsThemeName() {
        return goldenYearsThemeName;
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

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Gson ignores accessors, so renaming a getter or setter never changes the JSON key; only the
     * annotation does.
     */
    public boolean isTopMark() {
        return topMark;
    }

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

    public void setGoldenYearsContent(String goldenYearsContent) {
        this.goldenYearsContent = goldenYearsContent;
    }

    public void setGoldenYearsThemeId(String goldenYearsThemeId) {
        this.goldenYearsThemeId = goldenYearsThemeId;
    }

    public void setGoldenYearsThemeName(String goldenYearsThemeName) {
        this.goldenYearsThemeName = goldenYearsThemeName;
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
