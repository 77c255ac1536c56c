/*
 * Groups ModelLifeHealth items under one theme, with Gson filling themeId, themeName and
 * lifeHealthList. The list is null if its key is missing. The getter exposes the stored reference
 * directly, so changes made through it remain in this object.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description: 首页子模块实体-->生活健康（分页）
 **/

public class ModelLifeHealthHomeData extends ModelBase {

    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("lifeHealthList")
    private List<ModelLifeHealth> lifeHealthList;

    public List<ModelLifeHealth> getLifeHealthList() {
        return lifeHealthList;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setLifeHealthList(List<ModelLifeHealth> lifeHealthList) {
        this.lifeHealthList = lifeHealthList;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }


}
