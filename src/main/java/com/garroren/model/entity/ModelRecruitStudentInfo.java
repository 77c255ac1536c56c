/*
 * Holds recruitment content and the elderlyUniversityId it belongs to; with no @SerializedName,
 * any Gson mapping depends on the field names themselves under the Gson instance's naming policy.
 */
package com.garroren.model.entity;

/**
 * 招生信息
 */
public class ModelRecruitStudentInfo extends ModelBase {

    private String content;
    private String elderlyUniversityId;

    public String getContent() {
        return content;
    }

    public String getElderlyUniversityId() {
        return elderlyUniversityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setElderlyUniversityId(String elderlyUniversityId) {
        this.elderlyUniversityId = elderlyUniversityId;
    }
}
