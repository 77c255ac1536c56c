/*
 * Gson fills key and value from JSON fields of the same names; the class offers getters only, so
 * values stay as parsed.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 地区：key 为地区编码，value 为地区名
 */
public class ModelRegion extends ModelBase {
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
