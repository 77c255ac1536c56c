/*
 * Groups a list of ModelQuick entries under one theme, as Gson decodes it from a JSON object with
 * quickServiceList, themeId and name keys.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelQuickHomeData extends ModelBase {

    @SerializedName("quickServiceList")
    private List<ModelQuick> quickServiceList;
    @SerializedName("themeId")
    private String themeId;
    /**
     * The JSON key is name, not themeName, so the payload must send the theme's name under name
     * for this field to be filled.
     */
    @SerializedName("name")
    private String themeName;

    public List<ModelQuick> getQuickServiceList() {
        return quickServiceList;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setQuickServiceList(List<ModelQuick> quickServiceList) {
        this.quickServiceList = quickServiceList;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
