/*
 * Teacher as Gson reads it: name, info and cover photo come from JSON, while expand is display
 * state that the list sets and reads.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 老年大学教师
 */
public class ModelTeacher extends ModelBase {
    @SerializedName("name")
    private String name;
    @SerializedName("info")
    private String info;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /** Whether the teacher's info is shown unfolded in the list. */
    private boolean expand;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
