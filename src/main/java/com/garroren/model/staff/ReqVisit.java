/*
 * Gson request body for a visit record: the cadre id, the id of a chosen consolation theme, a date
 * string and a remark. All four fields are strings, so nothing here checks the date format or
 * whether the ids exist.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReqVisit implements Serializable {

    /**
     * cadreId : 01748162abd54d3ca33576bef920a259
     * consolationThemeId : 160361115tn8yn8XDKm2VbX3g8T2SSongN
     * consolationTime : 2017-08-31
     * remark : string
     */

    @SerializedName("cadreId")
    private String cadreId;
    /**
     * Any unset field stays null, and Gson drops null fields from its output by default, so the
     * server receives only the fields that were set.
     */
    @SerializedName("consolationThemeId")
    private String consolationThemeId;
    /**
     * consolationTime is sent exactly as set, so the caller must supply it in whatever date format
     * the server expects.
     */
    @SerializedName("consolationTime")
    private String consolationTime;
    @SerializedName("remark")
    private String remark;

    public String getCadreId() {
        return cadreId;
    }

    public String getConsolationThemeId() {
        return consolationThemeId;
    }

    public String getConsolationTime() {
        return consolationTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }

    public void setConsolationThemeId(String consolationThemeId) {
        this.consolationThemeId = consolationThemeId;
    }

    public void setConsolationTime(String consolationTime) {
        this.consolationTime = consolationTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
