/*
 * Gson model of one cadre's full detail record, with personal, party, education, work and
 * retirement fields read from the JSON keys in the annotations. It implements Serializable
 * directly instead of extending ModelBase, so it has no toJson of its own. Most values are
 * strings, dates included, kept exactly as received. Four fields are typed Object so that Gson
 * accepts any JSON shape there, and the booleans stay false when absent. Every method reads or
 * writes one field.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelCadreDetails implements Serializable{

	private boolean isCheck;

	@SerializedName("beforeName")
	private String beforeName;
	@SerializedName("birthDate")
	private String birthDate;
	@SerializedName("branchId")
	private String branchId;
	@SerializedName("branchName")
	private String branchName;
	@SerializedName("companyId")
	private String companyId;
	@SerializedName("companyType")
	private String companyType;
	/**
	 * Because the field is typed Object, Gson picks the Java type from the JSON value. A string
	 * gives a String, a number a Double, an object a LinkedTreeMap, an array an ArrayList, and
	 * null gives null. A sent 3 therefore comes back as 3.0, so callers must check the type before
	 * casting.
	 */
	@SerializedName("companyTypeName")
	private Object companyTypeName;
	/**
	 * creatorTime, birthDate, joinPartyTime and retireTime are kept as the raw strings from the
	 * JSON; no parsing or format check happens here.
	 */
	@SerializedName("creatorTime")
	private String creatorTime;
	@SerializedName("curPhysiclalStatus")
	private String curPhysiclalStatus;
	/**
	 * Typed Object like companyTypeName, while the code field curPhysiclalStatus beside it is a
	 * plain String.
	 */
	@SerializedName("curPhysiclalStatusName")
	private Object curPhysiclalStatusName;
	/**
	 * deathTime is set independently of isDeath; nothing here ties the two together.
	 */
	@SerializedName("deathTime")
	private Object deathTime;
	/**
	 * Many attributes come as a code paired with a display name, such as dutiesCode/dutiesName and
	 * people/peopleName. The two halves are stored independently and never derived from each other
	 * here.
	 */
	@SerializedName("dutiesCode")
	private String dutiesCode;
	@SerializedName("dutiesName")
	private String dutiesName;
	@SerializedName("educationDegree")
	private String educationDegree;
	/**
	 * Typed Object like companyTypeName, whereas the matching code educationDegree is a String.
	 */
	@SerializedName("educationDegreeName")
	private Object educationDegreeName;
	@SerializedName("enjoyTreatment")
	private String enjoyTreatment;
	@SerializedName("gender")
	private String gender;
	@SerializedName("headImg")
	private String headImg;
	@SerializedName("homeTel")
	private String homeTel;
	@SerializedName("id")
	private String id;
	@SerializedName("idCard")
	private String idCard;
	/**
	 * isDeath, isInBeiJing and isJoinParty keep the is prefix in their JSON keys, and their
	 * accessors drop it, as in isDeath/setDeath. A missing key leaves false.
	 */
	@SerializedName("isDeath")
	private boolean isDeath;
	@SerializedName("isInBeiJing")
	private boolean isInBeiJing;
	@SerializedName("isJoinParty")
	private boolean isJoinParty;
	@SerializedName("joinPartyTime")
	private String joinPartyTime;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("nativePlace")
	private String nativePlace;
	@SerializedName("nativePlaceName")
	private String nativePlaceName;
	@SerializedName("people")
	private String people;
	@SerializedName("peopleName")
	private String peopleName;
	@SerializedName("politicalStatus")
	private String politicalStatus;
	@SerializedName("politicalStatusName")
	private String politicalStatusName;
	@SerializedName("realName")
	private String realName;
	@SerializedName("retireTime")
	private String retireTime;
	@SerializedName("retireType")
	private String retireType;
	/**
	 * userId is separate from id; both are plain strings copied as sent.
	 */
	@SerializedName("userId")
	private String userId;
	@SerializedName("userType")
	private String userType;

	public String getBeforeName() {
		return beforeName;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getBranchId() {
		return branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyType() {
		return companyType;
	}

	public Object getCompanyTypeName() {
		return companyTypeName;
	}

	public String getCreatorTime() {
		return creatorTime;
	}

	public String getCurPhysiclalStatus() {
		return curPhysiclalStatus;
	}

	public Object getCurPhysiclalStatusName() {
		return curPhysiclalStatusName;
	}

	public Object getDeathTime() {
		return deathTime;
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

	public Object getEducationDegreeName() {
		return educationDegreeName;
	}

	public String getEnjoyTreatment() {
		return enjoyTreatment;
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

	public boolean isDeath() {
		return isDeath;
	}

	public boolean isInBeiJing() {
		return isInBeiJing;
	}

	public boolean isJoinParty() {
		return isJoinParty;
	}

	public String getJoinPartyTime() {
		return joinPartyTime;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public String getNativePlaceName() {
		return nativePlaceName;
	}

	public String getPeople() {
		return people;
	}

	public String getPeopleName() {
		return peopleName;
	}

	public String getPoliticalStatus() {
		return politicalStatus;
	}

	public String getPoliticalStatusName() {
		return politicalStatusName;
	}

	public String getRealName() {
		return realName;
	}

	public String getRetireTime() {
		return retireTime;
	}

	public String getRetireType() {
		return retireType;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserType() {
		return userType;
	}

	public boolean isCheck() {
		return isCheck;
	}

	/**
	 * Changes only the local flag. The field is not transient, so the new value also appears in
	 * Gson output and in Java serialization of this object.
	 */
	public void setCheck(boolean check) {
		isCheck = check;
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

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setCompanyTypeName(Object companyTypeName) {
		this.companyTypeName = companyTypeName;
	}

	public void setCreatorTime(String creatorTime) {
		this.creatorTime = creatorTime;
	}

	public void setCurPhysiclalStatus(String curPhysiclalStatus) {
		this.curPhysiclalStatus = curPhysiclalStatus;
	}

	public void setCurPhysiclalStatusName(Object curPhysiclalStatusName) {
		this.curPhysiclalStatusName = curPhysiclalStatusName;
	}

	public void setDeathTime(Object deathTime) {
		this.deathTime = deathTime;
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

	public void setEducationDegreeName(Object educationDegreeName) {
		this.educationDegreeName = educationDegreeName;
	}

	public void setEnjoyTreatment(String enjoyTreatment) {
		this.enjoyTreatment = enjoyTreatment;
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

	public void setDeath(boolean death) {
		isDeath = death;
	}

	public void setInBeiJing(boolean inBeiJing) {
		isInBeiJing = inBeiJing;
	}

	public void setJoinParty(boolean joinParty) {
		isJoinParty = joinParty;
	}

	public void setJoinPartyTime(String joinPartyTime) {
		this.joinPartyTime = joinPartyTime;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public void setNativePlaceName(String nativePlaceName) {
		this.nativePlaceName = nativePlaceName;
	}

	public void setPeople(String people) {
		this.people = people;
	}

	public void setPeopleName(String peopleName) {
		this.peopleName = peopleName;
	}

	public void setPoliticalStatus(String politicalStatus) {
		this.politicalStatus = politicalStatus;
	}

	public void setPoliticalStatusName(String politicalStatusName) {
		this.politicalStatusName = politicalStatusName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRetireTime(String retireTime) {
		this.retireTime = retireTime;
	}

	public void setRetireType(String retireType) {
		this.retireType = retireType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
}
