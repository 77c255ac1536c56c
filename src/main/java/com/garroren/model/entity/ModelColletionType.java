/*
 * Category pair filled by Gson from JSON fields of the same names, read-only after parsing through
 * getters.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏分类：key 为分类编号，value 为显示名
 */
public class ModelColletionType extends ModelBase {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
