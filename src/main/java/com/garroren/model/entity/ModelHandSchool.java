/*
 * Holds one networkClassroom item as Gson reads it from JSON, with the same key-to-field rule as
 * the other entities: an unmatched key leaves the Java default. It carries the counters and flags
 * found on ModelGolden, plus the praiseMark and collectionMark booleans. Items arrive in the
 * networkClassroomList of a ModelHandSchoolHomeData, grouped under one theme. Fields are filled by
 * reflection, and the setters only overwrite local values.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * function: 首页-->掌上学堂
 **/
public class ModelHandSchool extends ModelBase {

    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    /**
     * An absent count key reads as 0, the same as a real zero.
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
     * The true/false mark and praiseCount are separate fields; changing one through its setter
     * leaves the other as it was.
     */
    @SerializedName("praiseMark")
    private boolean praiseMark;
    /**
     * Body text is kept exactly as received, with no decoding or trimming here.
     */
    @SerializedName("networkClassroomContent")
    private String networkClassroomContent;
    @SerializedName("sort")
    private int sort;
    @SerializedName("source")
    private String source;
    /**
     * The theme id and name duplicate the enclosing group's themeId and themeName, and nothing
     * here checks that they match.
     */
    @SerializedName("networkClassroomThemeId")
    private String networkClassroomThemeId;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("topMark")
    private boolean topMark;
    @SerializedName("networkClassroomThemeName")
    private String networkClassroomThemeName;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;
    @SerializedName("commentCount")
    private int commentCount;
    /**
     * Times remain raw server strings; nothing here parses them.
     */
    @SerializedName("publishTime")
    private String publishTime;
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

    public String getNetworkClassroomContent() {
        return networkClassroomContent;
    }

    public String getNetworkClassroomThemeId() {
        return networkClassroomThemeId;
    }

    public String getNetworkClassroomThemeName() {
        return networkClassroomThemeName;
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

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    /**
     * Only assigns the field; nothing in this class sends the change anywhere or adjusts a related
     * count.
     */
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

    public void setNetworkClassroomContent(String networkClassroomContent) {
        this.networkClassroomContent = networkClassroomContent;
    }

    public void setNetworkClassroomThemeId(String networkClassroomThemeId) {
        this.networkClassroomThemeId = networkClassroomThemeId;
    }

    public void setNetworkClassroomThemeName(String networkClassroomThemeName) {
        this.networkClassroomThemeName = networkClassroomThemeName;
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
