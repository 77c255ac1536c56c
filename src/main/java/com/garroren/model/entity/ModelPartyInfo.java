/*
 * Gson reads the name and briefIntroduction text from JSON fields of the same names; the class
 * offers getters only.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 党委（支部）信息
 */
public class ModelPartyInfo extends ModelBase {
    @SerializedName("name")
    private String name;
    @SerializedName("briefIntroduction")
    private String briefIntroduction;

    public String getName() {
        return name;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }
}
