/*
 * Holds one comment record decoded from JSON by Gson, each field filled from the key named in its
 * @SerializedName annotation, with getters and setters that read and write the fields without any
 * checks. Times stay raw strings, so parsing and formatting are left to whoever reads them.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 评论消息
 */
public class ModelComment extends ModelBase {

    @SerializedName("commentUserId")
    private String commentUserId;
    @SerializedName("content")
    private String content;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    /**
     * Gson fills infoId from either the infoId key or the userWorksId key, so two payload shapes
     * decode into the same field. When writing JSON, only the infoId key is produced.
     */
    @SerializedName(value = "infoId", alternate = "userWorksId")
    private String infoId;
    @SerializedName("infoTitle")
    private String infoTitle;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("realName")
    private String realName;
    /**
     * reply and replyTime come from separate keys and nothing here keeps them in step, so either
     * can be null while the other is set.
     */
    @SerializedName("reply")
    private String reply;
    @SerializedName("replyTime")
    private String replyTime;
    /**
     * A primitive int, so a payload without status leaves it at 0 rather than null; callers cannot
     * tell an absent status from a sent 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("userAvater")
    private String userAvater;


    public String getCommentUserId() {
        return commentUserId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getId() {
        return id;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserAvater() {
        return userAvater;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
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

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }
}
