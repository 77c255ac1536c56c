/*
 * Gson model of one shared article entry: ids, title, cover path, body and source text, two time
 * strings, counters for views, praise and comments, a sort value, an optional video URL and two
 * per-user flags. Each field's SerializedName equals its Java name, so renaming a field changes
 * nothing on the wire as long as the annotation keeps its value. The class holds data only, with
 * getters and setters and no other logic.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeInfo implements Serializable {

    /**
     * id : e57876bbdc98449492969efd12f66509
     * title : 我的知识互动分享1232454
     * coverPhoto : M00/00/30/wKivnVqtIhWAKM5-AAMAAIXmqfA.37DC20.png
     * content : string
     * source : string
     * publishTime : string
     * creatorTime : string
     * infoType : 0
     * browseCount : 11
     * praiseCount : 9
     * sort : 2
     * commentCount : 8
     * collectionMark : false
     * praiseMark : false
     */

    @SerializedName("id")
    private String  id;
    @SerializedName("title")
    private String  title;
    /**
     * coverPhoto holds a path string exactly as received.
     */
    @SerializedName("coverPhoto")
    private String  coverPhoto;
    @SerializedName("content")
    private String  content;
    @SerializedName("source")
    private String  source;
    /**
     * publishTime and creatorTime are plain strings that nothing here parses, so their format is
     * whatever the server sends.
     */
    @SerializedName("publishTime")
    private String  publishTime;
    @SerializedName("creatorTime")
    private String  creatorTime;
    /**
     * infoType is a raw int code, and no check limits its range.
     */
    @SerializedName("infoType")
    private int     infoType;
    /**
     * The counters are ints that default to 0 when the JSON omits them, so a missing counter looks
     * the same as a zero.
     */
    @SerializedName("browseCount")
    private int     browseCount;
    @SerializedName("praiseCount")
    private int     praiseCount;
    /**
     * videoUrl is not in the sample above, so it stays null for entries that lack it; check it
     * before use.
     */
    @SerializedName("videoUrl")
    private String  videoUrl;
    /**
     * sort is only carried along; this class does not order anything by it.
     */
    @SerializedName("sort")
    private int     sort;
    @SerializedName("commentCount")
    private int     commentCount;
    /**
     * Both flags default to false when absent, and their setters let a caller update them locally
     * without reloading the entry.
     */
    @SerializedName("collectionMark")
    private boolean collectionMark;
    @SerializedName("praiseMark")
    private boolean praiseMark;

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

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    /**
     * Setting the count does not touch praiseMark, so callers that toggle praise must keep the two
     * values in step themselves.
     */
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
