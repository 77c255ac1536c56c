/*
 * Models one contact with a name, phone, avatar and creation time, filled by Gson from the
 * matching JSON keys. Its id is an int, so a missing id reads as 0.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelLinkMan extends ModelBase {

    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("headImg")
    private String headImg;
    /**
     * Numeric, unlike the String ids used by the feed entities; a non-numeric id value fails the
     * parse.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("realName")
    private String realName;
    /**
     * Kept as a String, so leading zeros and symbols such as a plus sign are preserved exactly.
     */
    @SerializedName("linkTel")
    private String linkTel;

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getRealName() {
        return realName;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
