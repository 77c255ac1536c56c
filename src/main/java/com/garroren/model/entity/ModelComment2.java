/*
 * Models one comment in a post's comment list as Gson decodes it, with counters, flags, the
 * author's name and avatar, and a list of attachments. Besides plain getters and setters, it
 * derives views of the attachments: getImagesPath collects every attachment URL, while isVideo and
 * getVideoPath scan for the first attachment whose MIME type, worked out from its URL, is a video.
 * Those three methods read attachmentList at call time and keep no cached result, so a later
 * setAttachmentList changes what they return.
 */
package com.garroren.model.entity;

import com.garroren.util.ImageUrlUtils;
import com.garroren.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子评论列表
 */
public class ModelComment2 extends ModelBase {

    /**
     * attachmentList : [{"fileType":"int","fileUrl":"string"}]
     * browseCount : 0
     * commentCount : 0
     * commentUserId : string
     * content : string
     * creatorTime : string
     * headImg : string
     * id : string
     * imageList : ["string"]
     * praiseCount : 0
     * praiseMark : true
     * realName : string
     * reply : string
     * replyMark : true
     * replyTime : string
     * userWorksContent : string
     * userWorksId : string
     * videoList : ["string"]
     */

    @SerializedName("attachmentList")
    private List<AttachmentList> attachmentList;
    /**
     * Counters are primitive ints, so any counter missing from the payload reads as 0.
     */
    @SerializedName("browseCount")
    private int browseCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("commentUserId")
    private String commentUserId;
    @SerializedName("content")
    private String content;
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("id")
    private String id;
    /**
     * imageList and videoList are decoded from their own keys. getImagesPath, isVideo and
     * getVideoPath never consult them and look only at attachmentList.
     */
    @SerializedName("imageList")
    private List<String> imageList;
    @SerializedName("praiseCount")
    private int praiseCount;
    /**
     * praiseMark and replyMark are primitive booleans and default to false when their key is
     * absent.
     */
    @SerializedName("praiseMark")
    private boolean praiseMark;
    @SerializedName("realName")
    private String realName;
    @SerializedName("reply")
    private String reply;
    @SerializedName("replyMark")
    private boolean replyMark;
    @SerializedName("replyTime")
    private String replyTime;
    @SerializedName("userWorksContent")
    private String userWorksContent;
    @SerializedName("userWorksId")
    private String userWorksId;
    @SerializedName("videoList")
    private List<String> videoList;

    public List<AttachmentList> getAttachmentList() {
        return attachmentList;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentUserId() {
        return commentUserId;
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

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Builds a new list on every call, so callers may change it without touching attachmentList.
     * Every attachment's URL goes in, in list order, whatever its type, and fileType is not read.
     * For attachments [x.jpg, y.mp4] the result has two entries. When StringUtils.isNotEmpty
     * rejects the list, the result is an empty list rather than null.
     */
    public List<String> getImagesPath() {
        List<String> imagesPath = new ArrayList<>();
        if (StringUtils.isNotEmpty(getAttachmentList())) {
            List<AttachmentList> attachmentLists = getAttachmentList();
            for (int i = 0; i < attachmentLists.size(); i++) {
                imagesPath.add(attachmentLists.get(i).getFileUrl());
            }
        }
        return imagesPath;
    }

    public int getPraiseCount() {
        return praiseCount;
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

    public String getUserWorksContent() {
        return userWorksContent;
    }

    public String getUserWorksId() {
        return userWorksId;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    // 判断是否是视频
    public boolean isVideo() {
        if (StringUtils.isNotEmpty(attachmentList)) {
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachmentList attachmentList1 = attachmentList.get(i);
                // The type comes from the URL through ImageUrlUtils.getMimeType, not from the
                // attachment's fileType number.
                String fileType = ImageUrlUtils.getMimeType(attachmentList1.fileUrl);
                // Returns at the first video match, so later attachments are never inspected. With
                // three attachments where only index 1 is a video, the loop stops at i = 1.
                if (StringUtils.isNotEmpty(fileType) && PictureMimeType.eqVideo(fileType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取视频地址
     */
    public String getVideoPath() {
        // Uses the same test as isVideo, so whenever isVideo returns true this returns the URL of
        // that same first matching attachment. Changing one test without the other breaks that
        // pairing.
        if (StringUtils.isNotEmpty(attachmentList)) {
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachmentList attachmentList1 = attachmentList.get(i);
                String fileType = ImageUrlUtils.getMimeType(attachmentList1.fileUrl);
                if (StringUtils.isNotEmpty(fileType) && PictureMimeType.eqVideo(fileType)) {
                    return attachmentList1.fileUrl;
                }
            }
        }
        // An empty string, not null, signals that no attachment passed the video test.
        return "";
    }

    public boolean isPraiseMark() {
        return praiseMark;
    }

    public boolean isReplyMark() {
        return replyMark;
    }

    public void setAttachmentList(List<AttachmentList> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseMark(boolean praiseMark) {
        this.praiseMark = praiseMark;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public void setUserWorksContent(String userWorksContent) {
        this.userWorksContent = userWorksContent;
    }

    public void setUserWorksId(String userWorksId) {
        this.userWorksId = userWorksId;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    /**
     * One entry of attachmentList, built by Gson through reflection; the enclosing class reads its
     * fileUrl field directly.
     */
    public static class AttachmentList {
        /**
         * fileType : int
         * fileUrl : string
         */

        @SerializedName("fileType")
        private int fileType;
        /**
         * fileUrl drives both the image path list and the video test. An attachment whose URL is
         * null still adds a null entry to getImagesPath.
         */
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
