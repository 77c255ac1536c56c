/*
 * Periodical category as parsed by Gson: an id and a display name, both read-only.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 期刊分类
 */
public class ModelPeriodicalType extends ModelBase {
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
