/*
 * Holds a video upload result: a number, a mergeOk flag and a url, each mapped from the JSON key
 * named in @SerializedName.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelUploadVideo extends ModelBase {

    /**
     * Reads false when the key is absent.
     */
    @SerializedName("mergeOk")
    private boolean mergeOk;
    @SerializedName("number")
    private int number;
    @SerializedName("url")
    private String url;

    public int getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public boolean isMergeOk() {
        return mergeOk;
    }

    public void setMergeOk(boolean mergeOk) {
        this.mergeOk = mergeOk;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
