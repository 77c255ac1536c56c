/*
 * Carries one notice read from JSON, mostly through Gson's default naming, where the JSON key
 * equals the field name. Three fields carry explicit @SerializedName keys that match their names
 * anyway. Getters and setters pass values straight through. Equality depends on noticeId alone, so
 * two notices loaded at different times with different counts still compare equal.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelNotice extends ModelBase {

    /**
     * This is the only value equals compares, so renaming the field changes both the JSON key it
     * is read from under default naming and what equality checks.
     */
    private String noticeId;

    /**
     * If the key is absent from the JSON, this and the other int fields stay 0, and the boolean
     * fields stay false.
     */
    private int browseCount;

    private int praiseCount;

    private boolean importantMark;

    private int sort;

    private int commentCount;

    private String coverPhoto;

    private String title;

    private String source;

    private String icon;

    private String noticeContent;

    @SerializedName("publishTime")
    private String publishTime;

    private String creatorTime;

    @SerializedName("praiseMark")
    private boolean praiseMark;

    @SerializedName("collectionMark")
    private boolean collectionMark;


    /**
     * Equality means the same noticeId; for example, two notices whose ids are both "n1" are equal
     * even if their titles differ. The argument must be null or a ModelNotice, because the cast
     * runs before the null check; a null argument passes the cast and gives false. This notice's
     * own noticeId must be non-null, since equals is called on it.
     */
    @Override
    public boolean equals(Object obj) {
        ModelNotice notice = (ModelNotice) obj;
        if (notice == null) {
            return false;
        }
        return getNoticeId().equals(notice.getNoticeId());
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollectionMark() {
        return collectionMark;
    }

    public boolean isImportantMark() {
        return importantMark;
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCollectionMark(boolean collectionMark) {
        this.collectionMark = collectionMark;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImportantMark(boolean importantMark) {
        this.importantMark = importantMark;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseMark(boolean praiseMark) {
        this.praiseMark = praiseMark;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
