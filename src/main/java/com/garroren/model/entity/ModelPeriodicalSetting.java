/*
 * Carries the cover photo, introduction and title of a journal setting, filled by Gson from the
 * keys named in each @SerializedName; any key absent from the JSON leaves its field null.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 期刊设置
 */
public class ModelPeriodicalSetting extends ModelBase {

    @SerializedName("coverPhoto")
    private String coverPhoto;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("title")
    private String title;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
