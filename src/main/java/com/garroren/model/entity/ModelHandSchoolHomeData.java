/*
 * Groups ModelHandSchool items under one theme: Gson fills themeId, themeName and
 * networkClassroomList from the matching JSON keys. The list is null when its key is absent. The
 * getter hands back the stored reference, so changes made through it show up here.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelHandSchoolHomeData extends ModelBase {

    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("networkClassroomList")
    private List<ModelHandSchool> networkClassroomList;


    public List<ModelHandSchool> getNetworkClassroomList() {
        return networkClassroomList;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setNetworkClassroomList(List<ModelHandSchool> networkClassroomList) {
        this.networkClassroomList = networkClassroomList;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }



}
