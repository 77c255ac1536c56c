/*
 * Carries a person's basic profile as a bean extending ModelBase, with each String field tied by a
 * Gson @SerializedName annotation to the JSON key of the same spelling. Several values come in
 * pairs of display text and code, such as gender and genderCode or region and regionCode. The
 * class keeps each half independently, with no check that the two agree.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 基本信息
 */
public class ModelYLUserInfo extends ModelBase {
    // 出生年月
    @SerializedName("birthday")
    private String birthday;
    // 证件类型
    @SerializedName("certType")
    private String certType;
    // 证件类型编码
    @SerializedName("certTypeCode")
    private String certTypeCode;
    // 性别
    @SerializedName("gender")
    private String gender;
    // 性别编码
    @SerializedName("genderCode")
    private String genderCode;
    // 证件号码
    @SerializedName("idCard")
    private String idCard;
    // 姓名
    @SerializedName("name")
    private String name;
    // 民族
    @SerializedName("nation")
    private String nation;
    /**
     * The annotation sits above the comment but still applies to nationCode, because a comment
     * between an annotation and its field does not break the binding. Gson matches the key string,
     * not the field name, so renaming the field alone keeps the JSON contract.
     */
    @SerializedName("nationCode")
    // 民族编码
    private String nationCode;
    // 电话
    @SerializedName("phone")
    private String phone;
    // 行政区
    @SerializedName("region")
    private String region;
    // 行政区code
    @SerializedName("regionCode")
    private String regionCode;
    // 常驻户籍
    @SerializedName("residence")
    private String residence;
    // 户籍区code
    @SerializedName("residenceCode")
    private String residenceCode;
    // 个人编号
    @SerializedName("userNumber")
    private String userNumber;
    // 工作日期
    @SerializedName("workTime")
    private String workTime;

    /**
     * Getters return raw values, which are null when the JSON lacked the key or the setter was
     * never called; callers that show these fields need their own empty handling.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getResidence() {
        return residence;
    }

    public String getResidenceCode() {
        return residenceCode;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Setters write one field each, so changing a display value such as gender does not update its
     * code field; callers that edit one half of a pair must set the other too.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setResidenceCode(String residenceCode) {
        this.residenceCode = residenceCode;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
