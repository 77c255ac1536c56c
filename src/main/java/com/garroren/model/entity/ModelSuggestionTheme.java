/*
 * Suggestion theme read by Gson: an id and a name, exposed only through getters.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 建言主题
 */
public class ModelSuggestionTheme extends ModelBase {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
