/*
 * Holds one learning-data item as Gson reads it from JSON. Unlike the golden-years and classroom
 * items, it has no praise or comment counts, no sort and no topMark; it keeps only the praiseMark
 * and collectionMark flags. Items are grouped under a theme by ModelLearnHomeData's
 * learningDataList. Fields are filled by reflection, and the setters only replace local values.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * description: 首页子模块实体-->学习资料
 **/

public class ModelLearnData extends ModelBase {

    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    /**
     * The only counter here; an absent key reads as 0.
     */
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("title")
    private String title;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * With no praiseCount in this class, a caller showing a tally has nothing to read it from;
     * only this true/false mark is available, and it defaults to false.
     */
    @SerializedName("praiseMark")
    private boolean praiseMark;
    /**
     * Content is stored as received, with no decoding or length check.
     */
    @SerializedName("learningDataContent")
    private String learningDataContent;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("source")
    private String source;
    /**
     * The theme id and name repeat the enclosing ModelLearnHomeData's themeId and themeName, and
     * nothing links them.
     */
    @SerializedName("learningThemeId")
    private String learningThemeId;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("learningThemeName")
    private String learningThemeName;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;

    public int getBrowseCount() {
        return browseCount;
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

    public String getLearningDataContent() {
        return learningDataContent;
    }

    public String getLearningThemeId() {
        return learningThemeId;
    }

    public String getLearningThemeName() {
        return learningThemeName;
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

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    /**
     * Changes only this local copy; no other field or object is updated with it.
     */
    public void setCollectionMark(boolean collectionMark) {
        this.collectionMark = collectionMark;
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

    public void setLearningDataContent(String learningDataContent) {
        this.learningDataContent = learningDataContent;
    }

    public void setLearningThemeId(String learningThemeId) {
        this.learningThemeId = learningThemeId;
    }

    public void setLearningThemeName(String learningThemeName) {
        this.learningThemeName = learningThemeName;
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
