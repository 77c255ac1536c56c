/*
 * Holds one member record that Gson reads from JSON, with each field bound to an explicit key and
 * passed through getters and setters that do no checks. Most values are strings and four flags are
 * booleans. Three fields are typed Object, so their runtime type depends on the JSON value Gson
 * found. Personal data such as idCard and mobile is held as plain strings. The boolean accessors
 * keep the "is" from the field name, which gives pairs like isIsRetire and setIsRetire.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelPartyMembers extends ModelBase {

    @SerializedName("id")
    private String id;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("branchId")
    private String branchId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("realName")
    private String realName;
    @SerializedName("beforeName")
    private String beforeName;
    @SerializedName("gender")
    private String gender;
    /**
     * The JSON key keeps the "is" prefix, and the annotation ties it to the field, so renaming the
     * field leaves parsing intact only while this annotation stays. A missing key leaves the flag
     * false.
     */
    @SerializedName("isJoinParty")
    private boolean isJoinParty;
    /**
     * Typed Object, so Gson's default object handling picks the type: a JSON string becomes a
     * String, a number becomes a Double (5 becomes 5.0), an object becomes a Map, and null stays
     * null. Callers must check the type before using it.
     */
    @SerializedName("joinPartyTime")
    private Object joinPartyTime;
    @SerializedName("politicalStatus")
    private String politicalStatus;
    @SerializedName("dutiesName")
    private String dutiesName;
    /**
     * Handled the same way as joinPartyTime, so a numeric code read as 3 comes back as the Double
     * 3.0, not an Integer.
     */
    @SerializedName("dutiesCode")
    private Object dutiesCode;
    @SerializedName("people")
    private String people;
    @SerializedName("educationDegree")
    private String educationDegree;
    /**
     * Stored exactly as given, with no format or length check here or in its setter.
     */
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("homeTel")
    private String homeTel;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nativePlace")
    private String nativePlace;
    /**
     * A date held as raw text with no parsing.
     */
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("isDeath")
    private boolean isDeath;
    /**
     * The key must match the server's spelling exactly; the getter and setter names repeat that
     * spelling.
     */
    @SerializedName("curPhysiclalStatus")
    private String curPhysiclalStatus;
    @SerializedName("isInBeiJing")
    private boolean isInBeiJing;
    @SerializedName("isRetire")
    private boolean isRetire;
    /**
     * Another Object field whose type follows the JSON value, so read it through an instanceof
     * check.
     */
    @SerializedName("retireTime")
    private Object retireTime;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("creatorTime")
    private String creatorTime;

    public String getBeforeName() {
        return beforeName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getCurPhysiclalStatus() {
        return curPhysiclalStatus;
    }

    public Object getDutiesCode() {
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

    public String getHomeTel() {
        return homeTel;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Object getJoinPartyTime() {
        return joinPartyTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPeople() {
        return people;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getRealName() {
        return realName;
    }

    public Object getRetireTime() {
        return retireTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Accessor names like this one come from the field name with its prefix kept. Gson does not
     * use them, since it reads and writes the fields directly.
     */
    public boolean isIsDeath() {
        return isDeath;
    }

    public boolean isIsInBeiJing() {
        return isInBeiJing;
    }

    public boolean isIsJoinParty() {
        return isJoinParty;
    }

    public boolean isIsRetire() {
        return isRetire;
    }

    public void setBeforeName(String beforeName) {
        this.beforeName = beforeName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setCurPhysiclalStatus(String curPhysiclalStatus) {
        this.curPhysiclalStatus = curPhysiclalStatus;
    }

    /**
     * Accepts any object, so a caller can store a type different from the one Gson would produce
     * on read.
     */
    public void setDutiesCode(Object dutiesCode) {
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

    public void setHomeTel(String homeTel) {
        this.homeTel = homeTel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDeath(boolean isDeath) {
        this.isDeath = isDeath;
    }

    public void setIsInBeiJing(boolean isInBeiJing) {
        this.isInBeiJing = isInBeiJing;
    }

    public void setIsJoinParty(boolean isJoinParty) {
        this.isJoinParty = isJoinParty;
    }

    public void setIsRetire(boolean isRetire) {
        this.isRetire = isRetire;
    }

    public void setJoinPartyTime(Object joinPartyTime) {
        this.joinPartyTime = joinPartyTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRetireTime(Object retireTime) {
        this.retireTime = retireTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
