/*
 * Holds one posted work with its text, counts, author display data and attachment list, mapped
 * from JSON by @SerializedName. Besides plain accessors, it derives views of the attachment list.
 * getImagesPath takes every attachment URL. getVideoPath and isVideo scan for the first attachment
 * whose URL maps, through ImageUrlUtils.getMimeType, to a type that PictureMimeType.eqVideo
 * accepts. Nothing is cached, so results follow whatever setAttachmentList last stored.
 */
package com.garroren.model.entity;

import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class ModelWorks extends ModelBase {

    /**
     * This can be null or empty when the JSON omits or empties the key. The derived methods loop
     * over it only after StringUtils.isNotEmpty accepts it.
     */
    @SerializedName("attachmentList")
    private List<AttachmentListEntity> attachmentList;
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("content")
    private String content;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("displayDeleteButton")
    private boolean displayDeleteButton;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("id")
    private String id;
    @SerializedName("infoId")
    private String infoId;
    /**
     * praiseCount and praiseMark are set separately; nothing here changes the count when the mark
     * flips.
     */
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("praiseMark")
    private boolean praiseMark;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("realName")
    private String realName;

    public List<AttachmentListEntity> getAttachmentList() {
        return attachmentList;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorTime() {
        return creatorTime;
    }


    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getInfoId() {
        return infoId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isDisplayDeleteButton() {
        return displayDeleteButton;
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public void setAttachmentList(List<AttachmentListEntity> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setDisplayDeleteButton(boolean displayDeleteButton) {
        this.displayDeleteButton = displayDeleteButton;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * 获取 附件url 列表
     */
    public List<String> getImagesPath() {
        // Starts as an empty list, so a missing or rejected attachment list yields an empty result
        // rather than null.
        List<String> pathList = new ArrayList<>();
        if (StringUtils.isNotEmpty(this.getAttachmentList())) {
            List<AttachmentListEntity> attList = this.getAttachmentList();
            // Each attachment's fileUrl is added in list order whatever its type, so videos appear
            // here too, and a null fileUrl is added as null. For example, attachments a.jpg and
            // b.mp4 give [a.jpg, b.mp4].
            for (int i = 0; i < attList.size(); i++) {
                pathList.add(attList.get(i).getFileUrl());
            }
        }
        return pathList;
    }

    /**
     * 第一个 视频  url
     */
    public String getVideoPath() {
        // Returned when no attachment qualifies, so callers get an empty string rather than null.
        String videoPath = "";
        if (StringUtils.isNotEmpty(this.attachmentList)) {
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachmentListEntity att = attachmentList.get(i);
                // fileUrl is read directly from the nested class's private field, which the
                // enclosing class is allowed to access.
                String contentType = ImageUrlUtils.getMimeType(att.fileUrl);
                // An empty type from getMimeType is skipped before eqVideo is asked. The loop
                // returns at the first match, so when two attachments qualify only the earlier URL
                // comes back.
                if (StringUtils.isNotEmpty(contentType) && PictureMimeType.eqVideo(contentType)) {
                    return att.fileUrl;
                }
            }
        }
        return videoPath;
    }

    /**
     * Uses the same test and scan order as getVideoPath, so it returns true exactly when
     * getVideoPath returns an attachment's URL. A change to the test must be made in both methods.
     */
    public boolean isVideo() {
        if (StringUtils.isNotEmpty(this.attachmentList)) {
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachmentListEntity att = attachmentList.get(i);
                String contentType = ImageUrlUtils.getMimeType(att.fileUrl);
                if (StringUtils.isNotEmpty(contentType) && PictureMimeType.eqVideo(contentType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pairs a fileType code with a fileUrl. The derived methods in the enclosing class read only
     * fileUrl, never fileType.
     */
    public static class AttachmentListEntity {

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
}
