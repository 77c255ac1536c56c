/*
 * Holds one file of a work as a fileType code and a fileUrl, mapped from JSON by @SerializedName,
 * with a plain getter and setter for each.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelWorksFile extends ModelBase {
    @SerializedName("fileType")
    private int fileType;
    @SerializedName("fileUrl")
    private String fileUrl;

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
