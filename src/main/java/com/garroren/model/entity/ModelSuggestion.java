/*
 * Holds one suggestion record together with its reply, as plain fields with a getter and setter
 * each. Gson fills the annotated fields from the JSON keys given in @SerializedName. No setter
 * checks or derives another field, so keeping replyMark, reply and the reply fields in step is up
 * to the caller. Times are kept as strings exactly as received, with no parsing.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelSuggestion extends ModelBase {

    /**
     * Boolean flags stay false when the JSON omits their key, because Gson leaves an unset
     * primitive at its Java default.
     */
    @SerializedName("bestMark")
    private boolean bestMark;
    @SerializedName("content")
    private String content;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("id")
    private String id;
    private boolean isExpand; // 是否点击了详情
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("reply")
    private String reply;
    @SerializedName("replyMark")
    private boolean replyMark;
    /**
     * replyTime, replyUserId and replyUserName are set independently of replyMark; nothing here
     * clears them when replyMark is false.
     */
    @SerializedName("replyTime")
    private String replyTime;
    @SerializedName("replyUserId")
    private String replyUserId;
    @SerializedName("replyUserName")
    private String replyUserName;
    /**
     * The JSON key is status, not reviewStatus. Code that builds or reads raw JSON must use that
     * key, while Java callers use getReviewStatus and setReviewStatus.
     */
    @SerializedName("status")
    private int reviewStatus;
    @SerializedName("suggestionEssence")
    private String suggestionEssence;
    @SerializedName("suggestionThemeId")
    private String suggestionThemeId;
    @SerializedName("suggestionThemeName")
    private String suggestionThemeName;
    @SerializedName("userHeadImg")
    private String userHeadImg;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;

    public String getContent() {
        return content;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getSuggestionEssence() {
        return suggestionEssence;
    }

    public String getSuggestionThemeId() {
        return suggestionThemeId;
    }

    public String getSuggestionThemeName() {
        return suggestionThemeName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isBestMark() {
        return bestMark;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isReplyMark() {
        return replyMark;
    }

    public void setBestMark(boolean bestMark) {
        this.bestMark = bestMark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    /**
     * Writes the isExpand field. The parameter drops the is prefix, so the bean pair reads
     * isExpand() and setExpand(boolean).
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyMark(boolean replyMark) {
        this.replyMark = replyMark;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    /**
     * Any int is stored; no range check is made on the status value.
     */
    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setSuggestionEssence(String suggestionEssence) {
        this.suggestionEssence = suggestionEssence;
    }

    public void setSuggestionThemeId(String suggestionThemeId) {
        this.suggestionThemeId = suggestionThemeId;
    }

    public void setSuggestionThemeName(String suggestionThemeName) {
        this.suggestionThemeName = suggestionThemeName;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
