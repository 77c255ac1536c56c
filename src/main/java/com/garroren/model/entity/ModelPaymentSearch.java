/*
 * Carries one record of values that Gson reads from JSON, with each field bound to an explicit key
 * and reached through pass-through getters and setters. Every field, including the figures, is a
 * String, so nothing here adds, rounds or checks numbers. A caller doing arithmetic must parse the
 * values first and handle text that is not a number. It is the one class in this group with no id
 * field.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelPaymentSearch extends ModelBase {

    @SerializedName("name")
    private String name;
    @SerializedName("idCard")
    private String idCard;
    /**
     * Held as text exactly as received, so "12.50" stays "12.50"; nothing checks it against any
     * sum of the other fields.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("bankName")
    private String bankName;
    /**
     * Kept as a String, so leading zeros in the JSON text survive: "0012" stays "0012", where a
     * number type would give 12.
     */
    @SerializedName("bankNum")
    private String bankNum;
    /**
     * This key and those below are used verbatim: the field name, the key and the accessors all
     * repeat the same spelling, and the key must match the server's exactly.
     */
    @SerializedName("grzhje")
    private String grzhje;
    @SerializedName("czdfje")
    private String czdfje;
    @SerializedName("btze")
    private String btze;
    @SerializedName("ggxbt")
    private String ggxbt;
    @SerializedName("shbt")
    private String shbt;
    @SerializedName("sfje")
    private String sfje;
    @SerializedName("bkfje")
    private String bkfje;
    @SerializedName("gdxylj")
    private String gdxylj;
    @SerializedName("jbylj")
    private String jbylj;
    @SerializedName("jcylj")
    private String jcylj;

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBkfje() {
        return bkfje;
    }

    public String getBtze() {
        return btze;
    }

    public String getCzdfje() {
        return czdfje;
    }

    public String getGdxylj() {
        return gdxylj;
    }

    public String getGgxbt() {
        return ggxbt;
    }

    public String getGrzhje() {
        return grzhje;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getJbylj() {
        return jbylj;
    }

    public String getJcylj() {
        return jcylj;
    }

    public String getName() {
        return name;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getSfje() {
        return sfje;
    }

    public String getShbt() {
        return shbt;
    }

    public String getTotal() {
        return total;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setBkfje(String bkfje) {
        this.bkfje = bkfje;
    }

    public void setBtze(String btze) {
        this.btze = btze;
    }

    public void setCzdfje(String czdfje) {
        this.czdfje = czdfje;
    }

    public void setGdxylj(String gdxylj) {
        this.gdxylj = gdxylj;
    }

    public void setGgxbt(String ggxbt) {
        this.ggxbt = ggxbt;
    }

    public void setGrzhje(String grzhje) {
        this.grzhje = grzhje;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setJbylj(String jbylj) {
        this.jbylj = jbylj;
    }

    public void setJcylj(String jcylj) {
        this.jcylj = jcylj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setSfje(String sfje) {
        this.sfje = sfje;
    }

    public void setShbt(String shbt) {
        this.shbt = shbt;
    }

    /**
     * Overwrites the stored text as given, accepting null and empty strings.
     */
    public void setTotal(String total) {
        this.total = total;
    }
}
