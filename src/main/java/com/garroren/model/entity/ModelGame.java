/*
 * Game entry parsed by Gson, with a name, a cover image address and a link address. It has no
 * setters, so the values are whatever the JSON carried.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏
 */
public class ModelGame extends ModelBase {
    @SerializedName("name")
    private String name;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("linkUrl")
    private String linkUrl;

    public String getName() {
        return name;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
