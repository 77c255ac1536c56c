/*
 * Represents one online video item that Gson maps from JSON, with each field under an explicit key
 * and reached through pass-through getters and setters. It is the one class in this group that
 * overrides both equals and hashCode, each based on id, so items can be matched in lists and
 * hashed collections by id alone. Link and time fields stay as raw strings.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

//网络视频
public class ModelOnlineVideo extends ModelBase {

    @SerializedName("id")
    private String id;

    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("title")
    private String title;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * Kept as a separate string beside externalLink; nothing in this class picks between the two.
     */
    @SerializedName("videoLink")
    private String videoLink;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("source")
    private String source;
    @SerializedName("creatorTime")
    private String creatorTime;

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

    public String getSource() {
        return source;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Items are the same when their ids are, so a player finds the item it was opened with in the
     * list it loads.
     */
    @Override
    public boolean equals(Object obj) {
        // A null id on this item makes the result false for every argument. A null id on the other
        // item also gives false, because String.equals(null) is false. Subclass instances pass the
        // instanceof test.
        return obj instanceof ModelOnlineVideo && id != null && id.equals(((ModelOnlineVideo) obj).id);
    }

    /**
     * Matches equals: items with equal ids share a hash, so two items with id "v1" both return
     * "v1".hashCode(), and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
