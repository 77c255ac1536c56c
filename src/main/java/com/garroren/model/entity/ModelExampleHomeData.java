/*
 * Groups the typical items shown for one theme: a theme id and name, plus the list of ModelExample
 * objects Gson decodes from typicalList.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页风采剧目列表
 */
public class ModelExampleHomeData extends ModelBase {
    /**
     * themeId : string
     * themeName : string
     * typicalList : [{"browseCount":0,"collectionMark":true,"commentCount":0,"coverPhoto":"string",
     * "creatorTime":"string","externalLink":"string","id":"string",
     * "infoType":0,"praiseCount":0,"praiseMark":true,"publishTime":"string",
     * "sort":0,"source":"string","title":"string","topMark":true,"typicalContent":"string",
     * "typicalThemeId":"string","typicalThemeName":"string","videoUrl":"string"}]
     */

    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    /**
     * Null when the payload has no typicalList key, and an empty list when the key holds [].
     * Callers that iterate must handle both.
     */
    @SerializedName("typicalList")
    private List<ModelExample> typicalList;

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<ModelExample> getTypicalList() {
        return typicalList;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setTypicalList(List<ModelExample> typicalList) {
        this.typicalList = typicalList;
    }
}
