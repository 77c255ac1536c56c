/*
 * Represents one activity glimpse item as Gson decodes it, with content, counters, flags, links
 * and a video URL. Identity rests on the id alone: equals compares ids with Objects.equals and
 * hashCode hashes the same id, so hash sets and list lookups treat two glimpses with one id as the
 * same item whatever their other fields. As in ModelExample, only collectionMark and praiseMark
 * are annotated, and the other fields take their JSON keys from their own names.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 活动剪影列表
 */
public class ModelGlimpse extends ModelBase {

    /**
     * activityGlimpseContent : string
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
     * videoUrl : string
     */

    private String activityGlimpseContent;
    /**
     * Counters are primitive ints, so a missing key reads as 0 rather than null.
     */
    private int browseCount;
    @SerializedName("collectionMark")
    private boolean collectionMark;
    private int commentCount;
    private String coverPhoto;
    private String creatorTime;
    private String externalLink;
    /**
     * The only field equals and hashCode look at. Changing it on an object already held in a
     * HashSet or used as a HashMap key leaves the object in the bucket of its old hash.
     */
    private String id;
    /**
     * infoType is a bare int whose values are not defined in this class; it is 0 when absent.
     */
    private int infoType;
    private int praiseCount;
    @SerializedName("praiseMark")
    private boolean praiseMark;
    private String publishTime;
    private int sort;
    private String source;
    private String title;
    /**
     * topMark has no annotation and defaults to false when the key is absent.
     */
    private boolean topMark;
    private String videoUrl;

    // 判断两个对象是否相等
    @Override
    public boolean equals(Object obj) {
        // A null argument or one that is not a ModelGlimpse returns false.
        if (!(obj instanceof ModelGlimpse)) {
            return false;
        }
        // Compares ids, treating two missing ids as equal. hashCode is derived from the id too.
        return Objects.equals(getId(), ((ModelGlimpse) obj).getId());
    }

    /**
     * Objects.hashCode gives 0 for a null id, in line with equals, which treats two null ids as
     * equal; this differs from ModelDrama, where a null id matches nothing. For two glimpses both
     * with id "g1" but different titles, equals is true and both hash to "g1".hashCode(), so
     * adding the second to a HashSet leaves the set at one element.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    public String getActivityGlimpseContent() {
        return activityGlimpseContent;
    }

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

    /**
     * Read by equals, while hashCode reads the id field directly; both see the same value here.
     */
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

    public boolean isCollectionMark() {
        return collectionMark;
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public boolean isTopMark() {
        return topMark;
    }

    public void setActivityGlimpseContent(String activityGlimpseContent) {
        this.activityGlimpseContent = activityGlimpseContent;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
