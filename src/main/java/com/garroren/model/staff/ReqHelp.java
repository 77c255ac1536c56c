/*
 * Gson request body for recording help given to a cadre: the cadre id, an amount, a date string, a
 * reason and a remark. It carries the same payload fields as HelpInfo, without the record id, the
 * names or the checked flag.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReqHelp implements Serializable {

    /**
     * cadreId : 01748162abd54d3ca33576bef920a259
     * helpMoney : 125
     * helpTime : 2017-08-05
     * reason : 慰问
     */

    @SerializedName("cadreId")
    private String cadreId;
    /**
     * helpMoney is a primitive double, so it is always written out. An unset amount goes out as
     * 0.0, and a whole amount such as 125 is written as 125.0.
     */
    @SerializedName("helpMoney")
    private double helpMoney;
    @SerializedName("helpTime")
    private String helpTime;
    @SerializedName("reason")
    private String reason;
    /**
     * remark is not in the sample above; if it is left null, Gson omits it from the output by
     * default.
     */
    @SerializedName("remark")
    private String remark;

    public String getCadreId() {
        return cadreId;
    }

    public double getHelpMoney() {
        return helpMoney;
    }

    public String getHelpTime() {
        return helpTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }

    public void setHelpMoney(double helpMoney) {
        this.helpMoney = helpMoney;
    }

    public void setHelpTime(String helpTime) {
        this.helpTime = helpTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
