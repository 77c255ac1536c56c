/*
 * Describes one drama item as Gson decodes it: counters, cover, download link and source, plus the
 * id of its drama type. Getters and setters only move values in and out. equals and hashCode make
 * identity depend on the id alone, so list lookups and hash collections treat two items with the
 * same id as one even when their counters or other fields differ.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 戏剧集列表
 */
public class ModelDrama extends ModelBase {
    /**
     * browseCount : 0
     * commentCount : 0
     * coverPhoto : string
     * creatorTime : string
     * downloadLink : string
     * dramaTypeId : string
     * fileType : 0
     * id : string
     * introduction : string
     * name : string
     * praiseCount : 0
     * sort : 0
     * source : string
     */

    @SerializedName("browseCount")
    private int browseCount;
    /**
     * Counters, fileType and sort are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("downloadLink")
    private String downloadLink;
    /**
     * dramaTypeId links the item to its type; nothing here checks it against the theme list that
     * contains it.
     */
    @SerializedName("dramaTypeId")
    private String dramaTypeId;
    @SerializedName("fileType")
    private int fileType;
    @SerializedName("id")
    private String id;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("name")
    private String name;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("sort")
    private int sort;
    @SerializedName("source")
    private String source;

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

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDramaTypeId() {
        return dramaTypeId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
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

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDramaTypeId(String dramaTypeId) {
        this.dramaTypeId = dramaTypeId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Items are the same when their ids are, so a player finds the item it was opened with in the
     * list it loads.
     */
    @Override
    public boolean equals(Object obj) {
        // Requires a non-null id on this item: with a null id the result is false for every
        // argument, so indexOf returns -1 for such an item. Because of instanceof, a subclass
        // instance with the same id also matches.
        return obj instanceof ModelDrama && id != null && id.equals(((ModelDrama) obj).id);
    }

    /**
     * Hashes only the id, with 0 for a null id, so items that equals treats as the same land in
     * one hash bucket. For id "a" the hash is "a".hashCode().
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
