/*
 * Describes one school as decoded by Gson from JSON, each field taken from the key in its
 * @SerializedName, with plain accessors and no logic. The address is held both as a free-text line
 * and as split province, city and area names with their codes, all as strings that are never
 * cross-checked. Any key absent from the payload leaves its field null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 院校Item 实体
 */
public class ModelSchool extends ModelBase {

    @SerializedName("address")
    private String address;
    /**
     * Area, city and province each come as a name plus a separate code string; nothing keeps a
     * name and its code in step, so changing one through a setter leaves the other as it was.
     */
    @SerializedName("addressArea")
    private String addressArea;
    @SerializedName("addressAreaCode")
    private String addressAreaCode;
    @SerializedName("addressCity")
    private String addressCity;
    @SerializedName("addressCityCode")
    private String addressCityCode;
    @SerializedName("addressProvince")
    private String addressProvince;
    @SerializedName("addressProvinceCode")
    private String addressProvinceCode;
    /**
     * content, info and enrollmentGuideContent are separate text fields filled from their own
     * keys; none falls back to another when null.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("enrollmentGuideContent")
    private String enrollmentGuideContent;
    /**
     * The JSON key is enrollmentGuideUrl while the field and its accessors use enrollmentUrl, the
     * only field here whose name differs from its key; renaming the field is harmless, but the
     * annotation value must keep the server's key.
     */
    @SerializedName("enrollmentGuideUrl")
    private String enrollmentUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private String info;
    @SerializedName("name")
    private String name;
    /**
     * regionCode and regionName stand apart from the province, city and area fields; this class
     * does not relate them.
     */
    @SerializedName("regionCode")
    private String regionCode;
    @SerializedName("regionName")
    private String regionName;
    /**
     * Contact and link fields are stored as raw strings, with no format check on the phone number
     * or the URLs.
     */
    @SerializedName("signUpTel")
    private String signUpTel;
    @SerializedName("signUpUrl")
    private String signUpUrl;
    @SerializedName("website")
    private String website;

    public String getAddress() {
        return address;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public String getAddressAreaCode() {
        return addressAreaCode;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressCityCode() {
        return addressCityCode;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressProvinceCode() {
        return addressProvinceCode;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getEnrollmentGuideContent() {
        return enrollmentGuideContent;
    }

    public String getEnrollmentUrl() {
        return enrollmentUrl;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSignUpTel() {
        return signUpTel;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without validation, so a null or empty string replaces the earlier value as
     * given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressAreaCode(String addressAreaCode) {
        this.addressAreaCode = addressAreaCode;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressCityCode(String addressCityCode) {
        this.addressCityCode = addressCityCode;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressProvinceCode(String addressProvinceCode) {
        this.addressProvinceCode = addressProvinceCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setEnrollmentGuideContent(String enrollmentGuideContent) {
        this.enrollmentGuideContent = enrollmentGuideContent;
    }

    public void setEnrollmentUrl(String enrollmentUrl) {
        this.enrollmentUrl = enrollmentUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSignUpTel(String signUpTel) {
        this.signUpTel = signUpTel;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
