/*
 * Carries a contact as Gson decodes it for both the contact list and the contact detail, one field
 * per JSON key named in its @SerializedName annotation. Getters and setters only read and write
 * those fields, with no validation or derived values, so dates, gender and phone numbers reach
 * callers exactly as the server sent them.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 联系人列表和联系人详情
 */
public class ModelContact extends ModelBase {
    /**
     * birthday : string
     * branchId : string
     * branchName : string
     * creatorTime : string
     * departmentID : string
     * departmentName : string
     * dutiesCode : string
     * dutiesName : string
     * educationDegree : string
     * gender : string
     * headImg : string
     * id : string
     * idCard : string
     * mobile : string
     * officeTel : string
     * realName : string
     * systemMark : true
     * userId : string
     * workingDate : string
     */

    @SerializedName("birthday")
    private String birthday;
    /**
     * branchId and branchName arrive as separate keys, as do departmentID with departmentName and
     * dutiesCode with dutiesName. Nothing here checks that a name matches its id or code.
     */
    @SerializedName("branchId")
    private String branchId;
    @SerializedName("branchName")
    private String branchName;
    @SerializedName("creatorTime")
    private String creatorTime;
    /**
     * The key is spelled departmentID with a capital ID, unlike branchId and userId. The
     * annotation must keep that spelling or the field stays null.
     */
    @SerializedName("departmentID")
    private String departmentID;
    @SerializedName("departmentName")
    private String departmentName;
    @SerializedName("dutiesCode")
    private String dutiesCode;
    @SerializedName("dutiesName")
    private String dutiesName;
    @SerializedName("educationDegree")
    private String educationDegree;
    /**
     * Gender is a free string rather than an enum, so any value the server sends is kept.
     */
    @SerializedName("gender")
    private String gender;
    /**
     * Holds whatever image reference the server sent; nothing here turns it into a full URL.
     */
    @SerializedName("headImg")
    private String headImg;
    /**
     * id and userId are filled from different keys and can hold different values, so callers must
     * pick the one their request expects.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("idCard")
    private String idCard;
    /**
     * mobile and officeTel are strings, so leading zeros, plus signs and separators survive
     * decoding.
     */
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("officeTel")
    private String officeTel;
    @SerializedName("realName")
    private String realName;
    /**
     * A primitive boolean, so a payload without systemMark leaves it false.
     */
    @SerializedName("systemMark")
    private boolean systemMark;
    @SerializedName("userId")
    private String userId;
    @SerializedName("workingDate")
    private String workingDate;

    /**
     * Every getter returns the stored field directly. A String getter returns null for any key the
     * payload left out.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDutiesCode() {
        return dutiesCode;
    }

    public String getDutiesName() {
        return dutiesName;
    }

    public String getEducationDegree() {
        return educationDegree;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkingDate() {
        return workingDate;
    }

    public boolean isSystemMark() {
        return systemMark;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDutiesCode(String dutiesCode) {
        this.dutiesCode = dutiesCode;
    }

    public void setDutiesName(String dutiesName) {
        this.dutiesName = dutiesName;
    }

    public void setEducationDegree(String educationDegree) {
        this.educationDegree = educationDegree;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOfficeTel(String officeTel) {
        this.officeTel = officeTel;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSystemMark(boolean systemMark) {
        this.systemMark = systemMark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
    }
}
