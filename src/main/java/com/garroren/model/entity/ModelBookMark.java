/*
 * Gson model of a book mark: bookId, userId, creatorTime and the catalogueId/countPos position,
 * read from the annotated JSON keys. Unlike the other models it implements Serializable directly
 * rather than extending ModelBase, so it has no toJson.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelBookMark implements Serializable {

    @SerializedName("bookId")
    private String bookId;
    /**
     * Both position ints stay 0 when their keys are absent, so a missing key reads as 0.
     */
    @SerializedName("catalogueId")
    private int catalogueId;
    @SerializedName("countPos")
    private int countPos;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("userId")
    private String userId;


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCatalogueId(int catalogueId) {
        this.catalogueId = catalogueId;
    }

    public void setCountPos(int countPos) {
        this.countPos = countPos;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookId() {
        return bookId;
    }

    public int getCatalogueId() {
        return catalogueId;
    }

    public int getCountPos() {
        return countPos;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getUserId() {
        return userId;
    }
}
