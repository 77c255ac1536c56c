/*
 * Groups ModelLearnData items under one theme, with Gson filling themeId, themeName and
 * learningDataList from the matching keys. An absent list key leaves the list null. The getter
 * returns the stored reference itself, so changes made through it persist in this object.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description: 首页子模块实体-->学习资料
 **/

public class ModelLearnHomeData extends ModelBase {

    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("learningDataList")
    private List<ModelLearnData> learningDataList;

    public List<ModelLearnData> getLearningDataList() {
        return learningDataList;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setLearningDataList(List<ModelLearnData> learningDataList) {
        this.learningDataList = learningDataList;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

}
