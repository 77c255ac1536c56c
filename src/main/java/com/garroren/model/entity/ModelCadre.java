/*
 * Gson model of one entry in a cadre list: ids, name, name index, duty name, photo and mobile read
 * from the annotated JSON keys, plus a check flag. toJson and Serializable come from ModelBase.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelCadre extends ModelBase{

    @SerializedName("cadreId")
    private String cadreId;
    @SerializedName("dutiesName")
    private String dutiesName;
    @SerializedName("headImg")
    private String headImg;
    /**
     * isCheck is mapped to a JSON key, so Gson both reads it from the response and writes it back
     * out in toJson. setCheck changes only the value held in memory.
     */
    @SerializedName("isCheck")
    private boolean isCheck;
    @SerializedName("mobile")
    private String mobile;
    /**
     * nameIndex is stored as sent; nothing here derives it from realName.
     */
    @SerializedName("nameIndex")
    private String nameIndex;
    @SerializedName("realName")
    private String realName;
    @SerializedName("userId")
    private String userId;

    public String getCadreId() {
        return cadreId;
    }

    public String getDutiesName() {
        return dutiesName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNameIndex() {
        return nameIndex;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }

    public void setDutiesName(String dutiesName) {
        this.dutiesName = dutiesName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNameIndex(String nameIndex) {
        this.nameIndex = nameIndex;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
