/*
 * Gson model of a statistics report made of five lists, each entry an EntityInfo that pairs a
 * label with a count. The class only holds the lists; it computes no totals and does no sorting.
 * Each list is null when its key is absent.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportCountInfo implements Serializable {

    /**
     * ageRangeCount : [{"name":"20-30","value":2},{"name":"30-40","value":1}]
     * carderAndPartyCount : [{"name":"入党","value":0}]
     * departureAndRetireCount : [{"name":"离退","value":2}]
     * departureAndRetirePartyCount : [{"name":"在职","value":2}]
     * manAndWomanCount : [{"name":"1","value":2},{"name":"","value":0}]
     */

    @SerializedName("ageRangeCount")
    private List<EntityInfo>             ageRangeCount;  //年龄分布统计
    @SerializedName("carderAndPartyCount")
    private List<EntityInfo>             carderAndPartyCount;    //入党统计
    @SerializedName("departureAndRetireCount")
    private List<EntityInfo>             departureAndRetireCount;    //人员统计
    @SerializedName("departureAndRetirePartyCount")
    private List<EntityInfo>             departureAndRetirePartyCount;   //党员统计
    /**
     * As the sample shows, entries can have an empty name or a value of 0, so code that draws
     * these lists should expect such rows.
     */
    @SerializedName("manAndWomanCount")
    private List<EntityInfo> manAndWomanCount;   //性别分布

    public List<EntityInfo> getAgeRangeCount() {
        return ageRangeCount;
    }

    public List<EntityInfo> getCarderAndPartyCount() {
        return carderAndPartyCount;
    }

    public List<EntityInfo> getDepartureAndRetireCount() {
        return departureAndRetireCount;
    }

    public List<EntityInfo> getDepartureAndRetirePartyCount() {
        return departureAndRetirePartyCount;
    }

    public List<EntityInfo> getManAndWomanCount() {
        return manAndWomanCount;
    }

    public void setAgeRangeCount(List<EntityInfo> ageRangeCount) {
        this.ageRangeCount = ageRangeCount;
    }

    public void setCarderAndPartyCount(List<EntityInfo> carderAndPartyCount) {
        this.carderAndPartyCount = carderAndPartyCount;
    }

    public void setDepartureAndRetireCount(List<EntityInfo> departureAndRetireCount) {
        this.departureAndRetireCount = departureAndRetireCount;
    }

    public void setDepartureAndRetirePartyCount(List<EntityInfo> departureAndRetirePartyCount) {
        this.departureAndRetirePartyCount = departureAndRetirePartyCount;
    }

    public void setManAndWomanCount(List<EntityInfo> manAndWomanCount) {
        this.manAndWomanCount = manAndWomanCount;
    }

    /**
     * Label-and-count pair shared by all five lists. name is free text, such as an age range
     * "20-30", and value is the count for that label.
     */
    public static class EntityInfo {
        /**
         * name : 20-30
         * value : 2
         */

        @SerializedName("name")
        private String name;
        /**
         * value defaults to 0 when the key is missing, so a missing count cannot be told apart
         * from a real zero.
         */
        @SerializedName("value")
        private int    value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
