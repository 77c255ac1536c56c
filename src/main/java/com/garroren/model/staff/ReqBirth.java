/*
 * Gson request body that names a cadre, a birthday date string and an int birth type, all sent
 * under their Java names.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReqBirth implements Serializable {

    /**
     * birthDay : 2017-08-03
     * birthType : 2
     * cadreId : 01748162abd54d3ca33576bef920a259
     */

    @SerializedName("birthDay")
    private String birthDay;
    /**
     * birthType is a primitive int, so an unset value is sent as 0 instead of being left out.
     * Unset strings stay null, and Gson leaves null fields out of its output by default.
     */
    @SerializedName("birthType")
    private int    birthType;
    @SerializedName("cadreId")
    private String cadreId;

    public String getBirthDay() {
        return birthDay;
    }

    public int getBirthType() {
        return birthType;
    }

    public String getCadreId() {
        return cadreId;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthType(int birthType) {
        this.birthType = birthType;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }
}
