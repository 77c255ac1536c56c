/*
 * Emergency contact as parsed by Gson: an id, a name, a head image address and a tel number, all
 * read only through getters after parsing.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 应急电话
 */
public class ModelRescueContact extends ModelBase {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("tel")
    private String tel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getTel() {
        return tel;
    }
}
