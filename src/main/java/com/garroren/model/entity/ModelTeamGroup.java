/*
 * Volunteer team category as Gson reads it: an id, a name, info text, a cover photo address and
 * the number of teams, read-only after parsing.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 志愿队伍分类
 */
public class ModelTeamGroup extends ModelBase {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("info")
    private String info;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * Stays 0 when the JSON has no teamCount.
     */
    @SerializedName("teamCount")
    private int teamCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public int getTeamCount() {
        return teamCount;
    }
}
