/*
 * Holds one topic-community item decoded by Gson from JSON, each field taken from the key in its
 * @SerializedName, with plain getters and setters. It keeps only a browse count, without the
 * comment or praise counts and flags of the other content items, plus ordering, pinning, a content
 * body, and cover, source and link strings. Absent keys leave ints at 0, topMark false and strings
 * null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 专题社区Item 实体
 */
public class ModelSubject extends ModelBase {

    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("id")
    private String id;
    /**
     * infoType passes through as an integer, with no meaning or range given here.
     */
    @SerializedName("infoType")
    private int infoType;
    /**
     * sort and topMark are stored only; callers do any ordering or pinning.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("source")
    private String source;
    /**
     * The body comes from the themeActivityContent key, so changing the annotation value breaks
     * the mapping even if the accessors stay the same.
     */
    @SerializedName("themeActivityContent")
    private String themeActivityContent;
    @SerializedName("title")
    private String title;
    @SerializedName("topMark")
    private boolean topMark;

    public int getBrowseCount() {
        return browseCount;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getId() {
        return id;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getThemeActivityContent() {
        return themeActivityContent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTopMark() {
        return topMark;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThemeActivityContent(String themeActivityContent) {
        this.themeActivityContent = themeActivityContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopMark(boolean topMark) {
        this.topMark = topMark;
    }
}
