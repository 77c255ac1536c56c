/*
 * Holds unread totals by kind (system messages, suggestion replies, work comments) plus the title
 * and time of a notice, all filled from JSON through @SerializedName. The class does not add the
 * counts together; a caller that wants one badge figure sums the three getters itself.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelSysUnreadNotice extends ModelBase {

    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("msgTitle")
    private String msgTitle;
    /**
     * Primitive int counts read as 0 when the JSON omits them, so a missing key and a true zero
     * look the same here.
     */
    @SerializedName("replySuggestionCount")
    private int replySuggestionCount;
    @SerializedName("sysMsgCount")
    private int sysMsgCount;
    @SerializedName("userWorksCommentCount")
    private int userWorksCommentCount;


    public String getCreatorTime() {
        return creatorTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getReplySuggestionCount() {
        return replySuggestionCount;
    }

    public int getSysMsgCount() {
        return sysMsgCount;
    }

    public int getUserWorksCommentCount() {
        return userWorksCommentCount;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setReplySuggestionCount(int replySuggestionCount) {
        this.replySuggestionCount = replySuggestionCount;
    }

    public void setSysMsgCount(int sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    public void setUserWorksCommentCount(int userWorksCommentCount) {
        this.userWorksCommentCount = userWorksCommentCount;
    }
}
