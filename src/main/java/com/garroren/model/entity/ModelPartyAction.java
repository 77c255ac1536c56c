/*
 * Holds one content item that Gson reads from JSON, with each field bound to a single explicit key
 * and reached through pass-through getters and setters. Its fields largely match ModelNews and add
 * a branchId, but it lacks the banner and top marks. Its id and content each accept only one key,
 * "id" and "content", rather than two names. Times and links stay as raw strings, and setters
 * store whatever they are given.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

//党建风采
public class ModelPartyAction extends ModelBase {

    @SerializedName("id")
    private String id;


    /**
     * Held as a plain string reference that nothing here checks, so a null or empty value stays
     * exactly as read.
     */
    @SerializedName("branchId")
    private String branchId;
    /**
     * Missing keys leave this and the other int counters at 0, and the boolean marks at false.
     */
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("commentCount")
    private int commentCount;
    /**
     * Changing this mark through its setter does not touch praiseCount, so the two values are
     * updated separately.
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
     * Read only from the "content" key, so a payload that names the body "newsContent" leaves this
     * null.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("source")
    private String source;
    @SerializedName("sort")
    private int sort;
    /**
     * Null when the key is absent, as with every String field here, since nothing initialises it.
     */
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("infoState")
    private int infoState;
    @SerializedName("creatorTime")
    private String creatorTime;
    /**
     * Stored as the raw JSON text with no date parsing.
     */
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getBranchId() {
        return branchId;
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

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
