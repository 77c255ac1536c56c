/*
 * Holds one row of a pending-payment list as a plain bean extending ModelBase. Every value,
 * including amounts, percentages and dates, is kept as a String and exposed through getters and
 * setters with no checks or conversions between them.
 */
package com.garroren.model.entity;

/**
 * 待缴清单
 */
public class ModelYLNowPayment extends ModelBase {
    // 应征金额
    private String amount;
    // 日期
    private String arrivalDate;
    /**
     * Company and personal shares are stored as raw text, so any caller doing arithmetic must
     * parse them and handle null or malformed values itself.
     */
    private String companyPercent;
    private String idCard;
    private String name;
    // 缴纳基数
    private String payBase;
    // 缴纳时间
    private String payTime;
    // 缴费类型，中文展示
    private String payableType;
    // 缴费类型编码
    private String payableTypeCode;
    private String personalPercent;

    // 应缴总额
    private String total;

    /**
     * Getters return the stored field as is, which is null for any field never set, since no field
     * has an initial value.
     */
    public String getAmount() {
        return amount;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getCompanyPercent() {
        return companyPercent;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPayBase() {
        return payBase;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayableType() {
        return payableType;
    }

    public String getPayableTypeCode() {
        return payableTypeCode;
    }

    public String getPersonalPercent() {
        return personalPercent;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Setters assign without validation, so total is not recomputed from amount or the percentages
     * when those change; each field must be set on its own.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setCompanyPercent(String companyPercent) {
        this.companyPercent = companyPercent;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayBase(String payBase) {
        this.payBase = payBase;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayableType(String payableType) {
        this.payableType = payableType;
    }

    public void setPayableTypeCode(String payableTypeCode) {
        this.payableTypeCode = payableTypeCode;
    }

    public void setPersonalPercent(String personalPercent) {
        this.personalPercent = personalPercent;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
