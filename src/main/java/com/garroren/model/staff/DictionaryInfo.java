package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dictionary item: its code as the key and its name as the shown value.
 */
public class DictionaryInfo implements Serializable {

    /**
     * The Java names differ from the JSON keys; Gson reads and writes itemCode and itemName.
     */
    @SerializedName("itemCode")
    private String key;
    @SerializedName("itemName")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
