/*
 * Gson model of one birthday entry: identifiers, names, an image reference, a birth date string, a
 * type code and a day count, plus a local checked flag. Every mapped field uses its Java name as
 * its JSON key, and the class does nothing beyond getters and setters.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Birthinfo implements Serializable {

    /**
     * birth : 1
     * birthDate : 1950.10
     * birthType : 2
     * cadreId : 481205c9d4c645cfa3f17984585be995
     * companyName : 无职务信息
     * dutiesName : 无职务信息
     * headImg : g0rxMiM08B4tl2cUIiLBCFyLLGIeqLK9ce7UxURkjxZm4dBcU2UwH0KOUb9eca1xxxxking2FkEnhwFBwXiRnQIKHuweaLh87UN92XMcKSVve6KUI-.png
     * id : 1c060abb68aa45c1acc457585272f698
     * leftdays : 18
     */

    @SerializedName("birth")
    private String birth;
    /**
     * birthDate is a string, not a date type, so any comparison or formatting needs the caller to
     * parse it.
     */
    @SerializedName("birthDate")
    private String birthDate;
    /**
     * birthType is kept as the raw int from the JSON, and no value is rejected.
     */
    @SerializedName("birthType")
    private int birthType;
    /**
     * cadreId and id are separate strings, and nothing here checks one against the other.
     */
    @SerializedName("cadreId")
    private String cadreId;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("dutiesName")
    private String dutiesName;
    /**
     * headImg holds the image reference string exactly as received.
     */
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("id")
    private String id;
    /**
     * leftdays defaults to 0 when the key is absent, so a missing value cannot be told apart from
     * a real 0.
     */
    @SerializedName("leftdays")
    private int    leftdays;
    /**
     * realName is read under the key realName, which the sample above does not list, and it stays
     * null when the payload omits it.
     */
    @SerializedName("realName")
    private String realName;

    /**
     * checked has no SerializedName, so Gson maps it under its Java name. It starts false and
     * changes only through setChecked, which lets a list screen track which entries are selected.
     */
    private boolean checked = false;

    public String getBirth() {
        return birth;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getBirthType() {
        return birthType;
    }

    public String getCadreId() {
        return cadreId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDutiesName() {
        return dutiesName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getLeftdays() {
        return leftdays;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthType(int birthType) {
        this.birthType = birthType;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDutiesName(String dutiesName) {
        this.dutiesName = dutiesName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeftdays(int leftdays) {
        this.leftdays = leftdays;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
