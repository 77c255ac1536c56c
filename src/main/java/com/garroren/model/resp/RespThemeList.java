/*
 * Generic Gson model of one theme: its id, its name and a list of items of type E.
 */
package com.garroren.model.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespThemeList<E> implements Serializable {
    /**
     * The Java field is called data, but Gson reads and writes it under the key dataList. Because
     * E is generic, Gson needs the full parameterized type, such as one from a TypeToken, to build
     * E objects instead of maps.
     */
    @SerializedName("dataList")
    private List<E> data;
    @SerializedName("themeId")
    private String  themeId;

    @SerializedName("themeName")
    private String  themeName;

    public List<E> getData() {
        return data;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setData(List<E> data) {
        this.data = data;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
