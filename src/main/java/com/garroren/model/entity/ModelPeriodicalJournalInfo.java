/*
 * Holds one journal list item decoded from JSON: each field carries an @SerializedName key, so
 * Gson fills it from the key of that name, and the getters and setters only read and write those
 * fields. No field has an initializer, so keys missing from the payload leave ints at 0, booleans
 * at false and strings at null. Nothing here checks, derives or formats a value.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 期刊列表Item 实体
 */
public class ModelPeriodicalJournalInfo extends ModelBase {

    /**
     * Counters arrive as plain ints: a payload of {"browseCount": 12} gives 12 here, and a missing
     * key gives 0, which a caller cannot tell apart from a real zero.
     */
    @SerializedName("browseCount")
    private int browseCount;
    /**
     * These flags read false both when the server sends false and when it omits the key.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * Both times stay as the raw strings the server sent; this class does no date parsing or
     * time-zone handling.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("id")
    private String id;
    /**
     * infoState and infoType are passed through as received integers; this class gives their
     * values no meaning and checks no range.
     */
    @SerializedName("infoState")
    private int infoState;
    @SerializedName("infoType")
    private int infoType;
    /**
     * Gson matches the key periodicaContent literally, so the annotation value must match the JSON
     * exactly; renaming the field alone keeps the mapping, but renaming the key breaks it.
     */
    @SerializedName("periodicaContent")
    private String periodicaContent;
    @SerializedName("periodicaTypeId")
    private String periodicaTypeId;
    @SerializedName("periodicaTypeName")
    private String periodicaTypeName;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("praiseMark")
    private boolean praiseMark;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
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

    public int getInfoState() {
        return infoState;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getPeriodicaContent() {
        return periodicaContent;
    }

    public String getPeriodicaTypeId() {
        return periodicaTypeId;
    }

    public String getPeriodicaTypeName() {
        return periodicaTypeName;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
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

    /**
     * Setters store values unchecked, so a negative count or a null string is kept as given, and
     * callers that change counts locally must keep them consistent themselves.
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

    public void setPeriodicaContent(String periodicaContent) {
        this.periodicaContent = periodicaContent;
    }

    public void setPeriodicaTypeId(String periodicaTypeId) {
        this.periodicaTypeId = periodicaTypeId;
    }

    public void setPeriodicaTypeName(String periodicaTypeName) {
        this.periodicaTypeName = periodicaTypeName;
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
