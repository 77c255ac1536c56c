/*
 * Groups drama items under one drama type: the type's id and name, plus the list of ModelDrama
 * objects Gson decodes from dramaList.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDramaTheme extends ModelBase {

    /**
     * dramaList : [{"browseCount":0,"commentCount":0,"coverPhoto":"string",
     * "creatorTime":"string","downloadLink":"string","dramaTypeId":"string",
     * "fileType":0,"id":"string","introduction":"string","name":"string","praiseCount":0,"sort":0,
     * "source":"string"}]
     * dramaTypeId : string
     * dramaTypeName : string
     */

    @SerializedName("dramaList")
    private List<ModelDrama> dramaList;
    /**
     * Each drama in dramaList carries its own dramaTypeId too; nothing here keeps the two equal.
     */
    @SerializedName("dramaTypeId")
    private String dramaTypeId;
    @SerializedName("dramaTypeName")
    private String dramaTypeName;

    /**
     * Returns the decoded list itself, or null when the payload had no dramaList key.
     */
    public List<ModelDrama> getDramaList() {
        return dramaList;
    }

    public String getDramaTypeId() {
        return dramaTypeId;
    }

    public String getDramaTypeName() {
        return dramaTypeName;
    }

    public void setDramaList(List<ModelDrama> dramaList) {
        this.dramaList = dramaList;
    }

    public void setDramaTypeId(String dramaTypeId) {
        this.dramaTypeId = dramaTypeId;
    }

    public void setDramaTypeName(String dramaTypeName) {
        this.dramaTypeName = dramaTypeName;
    }
}
