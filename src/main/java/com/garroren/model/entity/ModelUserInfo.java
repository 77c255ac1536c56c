/*
 * Holds a user's profile as delivered in JSON: identity, contact, organisation, last visit and a
 * signature string. Every field is mapped by @SerializedName and reached through plain getters and
 * setters. No method validates, masks or derives any value; each setter only assigns its own
 * field.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelUserInfo extends ModelBase {

    @SerializedName("branchId")
    private String branchId;
    @SerializedName("branchName")
    private String branchName;
    /**
     * companyId/companyName, branchId/branchName and departmentID/departmentName are independent
     * pairs. No setter keeps an id and its name in step, so a caller that changes one must update
     * the other.
     */
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("companyName")
    private String companyName;
    /**
     * The JSON key keeps the capital ID spelling, departmentID. Gson matches keys
     * case-sensitively, so a key of departmentId would not fill this field.
     */
    @SerializedName("departmentID")
    private String departmentID;
    @SerializedName("departmentName")
    private String departmentName;
    @SerializedName("elderlyUniversityId")
    private String elderlyUniversityId;
    /**
     * gender is a string, not an enum, so any text from the JSON is kept.
     */
    @SerializedName("gender")
    private String gender;
    @SerializedName("headImg")
    private String headImg;
    /**
     * Stored as received; nothing in this class masks or unmasks it.
     */
    @SerializedName("idCardDesensitize")
    private String idCardDesensitize;
    /**
     * lastVisitIP and lastVisitTime are plain strings with no format check.
     */
    @SerializedName("lastVisitIP")
    private String lastVisitIP;
    @SerializedName("lastVisitTime")
    private String lastVisitTime;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("realName")
    private String realName;
    /**
     * The field and its accessors are named seerSig, but the JSON key is iM_Usersig. Raw JSON
     * handling must use that key, and renaming the Java field leaves the key unchanged.
     */
    @SerializedName("iM_Usersig")
    private String seerSig;
    @SerializedName("userAccount")
    private String userAccount;
    @SerializedName("userId")
    private String userId;
    /**
     * userType is an int taken as is; no range or set of allowed values is checked here.
     */
    @SerializedName("userType")
    private int userType;


    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getElderlyUniversityId() {
        return elderlyUniversityId;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdCardDesensitize() {
        return idCardDesensitize;
    }

    public String getLastVisitIP() {
        return lastVisitIP;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getSeerSig() {
        return seerSig;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setElderlyUniversityId(String elderlyUniversityId) {
        this.elderlyUniversityId = elderlyUniversityId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdCardDesensitize(String idCardDesensitize) {
        this.idCardDesensitize = idCardDesensitize;
    }

    public void setLastVisitIP(String lastVisitIP) {
        this.lastVisitIP = lastVisitIP;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSeerSig(String seerSig) {
        this.seerSig = seerSig;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
