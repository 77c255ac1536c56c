/*
 * Help document entry read by Gson: an id and a title, exposed only through getters.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 帮助文档
 */
public class ModelHelpInfo extends ModelBase {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
