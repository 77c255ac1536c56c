/*
 * Models one quick-link entry: a name, a cover image, a link address, a numeric id and a sort
 * value, all filled by Gson from the matching keys. Nothing here checks the address, and an absent
 * linkId or sort reads as 0.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * description:首页子模块实体-->快捷链接
 **/

public class ModelLink extends ModelBase {

    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * Stored as a plain string; no format check or URL parsing happens here.
     */
    @SerializedName("linkAddress")
    private String linkAddress;
    @SerializedName("sort")
    private int sort;
    /**
     * An int, unlike the String ids of the feed items, so an absent key and a real 0 cannot be
     * told apart.
     */
    @SerializedName("linkId")
    private int linkId;
    @SerializedName("name")
    private String name;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
