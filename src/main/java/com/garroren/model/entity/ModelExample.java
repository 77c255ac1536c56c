/*
 * Represents one typical item under a theme as Gson decodes it: counters, flags for collection,
 * praise and top placement, content, links and the theme it belongs to. Only collectionMark and
 * praiseMark carry @SerializedName. Under Gson's default naming, every other field is matched by
 * its own field name, so renaming one changes the JSON key it reads. Getters and setters hold no
 * logic.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 主题对应典型列表
 */
public  class ModelExample extends ModelBase {

    /**
     * browseCount : 0
     * collectionMark : true
     * commentCount : 0
     * coverPhoto : string
     * creatorTime : string
     * externalLink : string
     * id : string
     * infoType : 0
     * praiseCount : 0
     * praiseMark : true
     * publishTime : string
     * sort : 0
     * source : string
     * title : string
     * topMark : true
     * typicalContent : string
     * typicalThemeId : string
     * typicalThemeName : string
     * videoUrl : string
     */

    private int browseCount;
    /**
     * A primitive boolean, so an absent collectionMark key leaves it false; praiseMark and topMark
     * behave the same way.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;
    /**
     * No annotation here, so the JSON key is taken from the field name. Renaming the field in code
     * leaves it unfilled without any error.
     */
    private int commentCount;
    private String coverPhoto;
    private String creatorTime;
    private String externalLink;
    private String id;
    /**
     * infoType is a bare int whose values are not defined in this class. An absent key reads as 0,
     * the same as a sent 0.
     */
    private int infoType;
    private int praiseCount;
    @SerializedName("praiseMark")
    private boolean praiseMark;
    /**
     * publishTime and creatorTime are separate raw strings, with no ordering or parsing applied.
     */
    private String publishTime;
    /**
     * sort holds the server's ordering number; this class does not sort anything by it.
     */
    private int sort;
    private String source;
    private String title;
    private boolean topMark;
    private String typicalContent;
    /**
     * typicalThemeId and typicalThemeName are decoded per item, alongside the themeId and
     * themeName that ModelExampleHomeData carries for the whole list. Nothing here checks that
     * they agree.
     */
    private String typicalThemeId;
    private String typicalThemeName;
    /**
     * videoUrl and externalLink are kept as sent, with no URL checks, and are null when absent.
     */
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

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTypicalContent() {
        return typicalContent;
    }

    public String getTypicalThemeId() {
        return typicalThemeId;
    }

    public String getTypicalThemeName() {
        return typicalThemeName;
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

    public void setTypicalContent(String typicalContent) {
        this.typicalContent = typicalContent;
    }

    public void setTypicalThemeId(String typicalThemeId) {
        this.typicalThemeId = typicalThemeId;
    }

    public void setTypicalThemeName(String typicalThemeName) {
        this.typicalThemeName = typicalThemeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
