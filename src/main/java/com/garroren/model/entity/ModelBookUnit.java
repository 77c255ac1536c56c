/*
 * Chapter as Gson reads it from JSON: its index, title and text, exposed only through getters, so
 * the values are those parsed.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 一本书的章节
 */
public class ModelBookUnit extends ModelBase {
    @SerializedName("index")
    private int index;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
