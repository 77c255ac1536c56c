/*
 * Holds one news item as Gson reads it from JSON, with each field bound to a key through
 * @SerializedName and reached through plain getters and setters. The id and the body text accept
 * either of two key names when read, while every other field maps to a single key. Times, links
 * and media addresses stay as raw strings, so any parsing or formatting is left to the caller.
 * Setters store values without checks, so a caller can set any count, including a negative one.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

//新闻
public class ModelNews extends ModelBase {

    /**
     * On read, Gson fills this from "newsId" or "id", whichever appears, and if both appear the
     * one read last wins; on write, Gson uses "newsId".
     */
    @SerializedName(alternate = "id", value = "newsId")
    private String id;

    /**
     * Primitive counters like this stay 0 when the key is missing from the JSON, so a 0 can mean
     * either a zero count or no data.
     */
    @SerializedName("browseCount")
    private int browseCount;

    @SerializedName("commentCount")
    private int commentCount;

    /**
     * An absent key leaves this flag false, as with the other boolean marks here.
     */
    @SerializedName("praiseMark")
    private boolean praiseMark;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("collectionMark")
    private boolean collectionMark;
    @SerializedName("title")
    private String title;

    @SerializedName("infoType")
    private int infoType;

    /**
     * Follows the same two-key rule as id: "newsContent" or "content" fills it on read, and
     * "newsContent" is written back.
     */
    @SerializedName(alternate = "content", value = "newsContent")
    private String content;

    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("bannerMark")
    private boolean bannerMark;
    @SerializedName("topMark")
    private boolean topMark;
    @SerializedName("source")
    private String source;

    @SerializedName("sort")
    private int sort;

    @SerializedName("externalLink")
    private String externalLink;

    @SerializedName("infoState")
    private int infoState;

    /**
     * Stored as the raw JSON text with no date parsing, so ordering these values compares strings
     * unless the caller converts them.
     */
    @SerializedName("creatorTime")
    private String creatorTime;


    @SerializedName("publishTime")
    private String publishTime;

    @SerializedName("videoUrl")
    private String videoUrl;

    public boolean isBannerMark() {
        return bannerMark;
    }

    public void setBannerMark(boolean bannerMark) {
        this.bannerMark = bannerMark;
    }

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


    public int getInfoState() {
        return infoState;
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

    public boolean isCollectionMark() {
        return collectionMark;
    }


    public boolean isPraiseMark() {
        return praiseMark;
    }

    public boolean isTopMark() {
        return topMark;
    }

    /**
     * Plain assignment with no range check, as in every setter in this class.
     */
    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCollectionMark(boolean collectionMark) {
        this.collectionMark = collectionMark;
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

    public void setInfoState(int infoState) {
        this.infoState = infoState;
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
