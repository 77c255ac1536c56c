/*
 * Carries one system notice as read from JSON: its title, body, type code, owner and a read flag,
 * each with a plain getter and setter. Nothing here validates or converts values; creatorTime
 * stays a string and msgType an unchecked int.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelSysNotice extends ModelBase {
    @SerializedName("content")
    private String content;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("msgType")
    private int msgType;
    /**
     * A primitive boolean, so it is false when the JSON lacks the key. setReadMark only assigns
     * this field.
     */
    @SerializedName("readMark")
    private boolean readMark;
    @SerializedName("userId")
    private String userId;
    public String getContent() {
        return content;
    }
    public String getCreatorTime() {
        return creatorTime;
    }

    public String getId() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isReadMark() {
        return readMark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setReadMark(boolean readMark) {
        this.readMark = readMark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
