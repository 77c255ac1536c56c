/*
 * Gson model of one collection entry: title, cover photo, source, external link, creation time,
 * the referenced info id and two int type codes, read from the annotated JSON keys. toJson and
 * Serializable come from ModelBase. Every method reads or writes one field; nothing is computed.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelColletion extends ModelBase {

    /**
     * collectionType and infoType are plain int codes. An absent key leaves 0, and nothing in this
     * class checks the range.
     */
    @SerializedName("collectionType")
    private int collectionType;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * creatorTime stays the raw JSON string, unparsed.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("externalLink")
    private String externalLink;
    /**
     * infoId is a string reference kept as sent; this class does not look it up.
     */
    @SerializedName("infoId")
    private String infoId;
    @SerializedName("infoType")
    private int infoType;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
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

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCollectionType() {
        return collectionType;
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

    public String getInfoId() {
        return infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }
}
