/*
 * Gson model of a file notice: a title, creator details, an introduction, a download flag and a
 * list of attachments, each holding one fileUrl. getFileUrl is its only derived value. It returns
 * the first attachment's URL, or an empty string, so callers that need a single link don't have to
 * handle the list.
 */
package com.garroren.model.staff;

import com.garroren.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FileInfo implements Serializable {

    /**
     * attachmentList : [{"fileUrl":"wKivnVqzjWiAMAPDAARgMzLPfng.doc.txt"},{"fileUrl":"wKivnVqzjZCAZpKMAAfA0ibiLj8.jpg"},{"fileUrl":"wKivnVqzjcmAYsFhAAccJXsKjjY.719316.gif"},{"fileUrl":"wKivnVqzjjyAePldAABapIa-Tjw.dir"}]
     * creatorCompanyId : 0
     * creatorTime : 2017-07-10 16:40:01
     * downLoadMark : false
     * id : 8f72f663524043a7ab9c30ddb8962d9e
     * title : 通知story
     */

    @SerializedName("attachmentList")
    private List<AttachmentList> attachmentList;
    /**
     * creatorCompanyId is a string even though the sample value looks numeric, so compare it as
     * text.
     */
    @SerializedName("creatorCompanyId")
    private String               creatorCompanyId;
    @SerializedName("creatorTime")
    private String               creatorTime;
    @SerializedName("downLoadMark")
    private boolean              downLoadMark;
    @SerializedName("id")
    private String               id;
    @SerializedName("introduction")
    private String               introduction;
    /**
     * The key is spelled sendComanyName in the annotation, and the field and accessors use the
     * same spelling. Changing the annotation string changes which JSON key is read.
     */
    @SerializedName("sendComanyName")
    private String               sendComanyName;
    @SerializedName("title")
    private String               title;

    public List<AttachmentList> getAttachmentList() {
        return attachmentList;
    }

    public String getCreatorCompanyId() {
        return creatorCompanyId;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    /**
     * When StringUtils.isNotEmpty rejects the list, the result is "" rather than null. Otherwise
     * only the first entry counts: for attachments [a.jpg, b.gif] the result is a.jpg. If that
     * first entry has no fileUrl, the result is null.
     */
    public String getFileUrl() {
        if (StringUtils.isNotEmpty(attachmentList)) {
            return attachmentList.get(0).getFileUrl();
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSendComanyName() {
        return sendComanyName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDownLoadMark() {
        return downLoadMark;
    }

    public void setAttachmentList(List<AttachmentList> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCreatorCompanyId(String creatorCompanyId) {
        this.creatorCompanyId = creatorCompanyId;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setDownLoadMark(boolean downLoadMark) {
        this.downLoadMark = downLoadMark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setSendComanyName(String sendComanyName) {
        this.sendComanyName = sendComanyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Holder for one attachment; Gson builds one of these for each element of attachmentList.
     * Because it is static, it can be created without an enclosing FileInfo instance.
     */
    public static class AttachmentList implements Serializable {
        @SerializedName("fileUrl")
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
