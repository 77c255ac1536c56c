/*
 * Gson model of one help payment record: ids, names, an amount held as a double, a date string, a
 * reason and a remark, plus a local checked flag for list selection.
 */
package com.garroren.model.staff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HelpInfo implements Serializable {

    /**
     * cadreId : 01748162abd54d3ca33576bef920a259
     * companyName : 测试部
     * helpMoney : 125
     * helpTime : 2017-08-05
     * id : 173b65d67cd849d6bb2f452db5018031
     * reason : 慰问
     */

    @SerializedName("cadreId")
    private String  cadreId;
    @SerializedName("companyName")
    private String  companyName;
    /**
     * Holding the amount as a double keeps fractional values through parsing; a JSON integer such
     * as 125 becomes 125.0.
     */
    @SerializedName("helpMoney")
    private double  helpMoney;
    @SerializedName("helpTime")
    private String  helpTime;
    @SerializedName("id")
    private String  id;
    @SerializedName("realName")
    private String  realName;
    @SerializedName("reason")
    private String  reason;
    @SerializedName("remark")
    private String  remark;
    /**
     * checked has no SerializedName, so Gson uses its Java name. It starts false and changes only
     * through setChecked.
     */
    private boolean checked = false;

    public String getCadreId() {
        return cadreId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getHelpMoney() {
        return helpMoney;
    }

    public String getHelpTime() {
        return helpTime;
    }

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCadreId(String cadreId) {
        this.cadreId = cadreId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHelpMoney(double helpMoney) {
        this.helpMoney = helpMoney;
    }

    /**
     * This overload widens an int to double, so setHelpMoney(125) stores 125.0. An int argument
     * selects this overload, while a long or float argument goes to the double version.
     */
    public void setHelpMoney(int money) {
        this.helpMoney = money;
    }

    public void setHelpTime(String helpTime) {
        this.helpTime = helpTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
