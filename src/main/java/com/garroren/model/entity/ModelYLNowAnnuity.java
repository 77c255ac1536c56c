/*
 * Holds one payment record: payer name and idCard, a pay base, company and personal percents and
 * amounts, a total, a payable type as text and code, and pay and arrival dates. All values are
 * strings with plain getters and setters. With no @SerializedName, the JSON keys equal the field
 * names under Gson's default naming.
 */
package com.garroren.model.entity;

public class ModelYLNowAnnuity extends ModelBase {

    /**
     * arrivalDate and payTime are unparsed strings.
     */
    private String arrivalDate;
    /**
     * companyAmount, personalAmount and total are separate strings. No method computes total from
     * the parts or an amount from payBase and its percent, so whatever values arrive are kept side
     * by side.
     */
    private String companyAmount;
    /**
     * The percents are kept as received text, so their format is set by the incoming data, not
     * here.
     */
    private String companyPercent;
    private String idCard;
    private String name;
    private String payBase;
    private String payTime;
    /**
     * payableType and payableTypeCode are set independently, and nothing keeps them matched.
     */
    private String payableType;
    private String payableTypeCode;
    private String personalAmount;
    private String personalPercent;
    private String total;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getCompanyAmount() {
        return companyAmount;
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

    public String getPersonalAmount() {
        return personalAmount;
    }

    public String getPersonalPercent() {
        return personalPercent;
    }

    public String getTotal() {
        return total;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setCompanyAmount(String companyAmount) {
        this.companyAmount = companyAmount;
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

    public void setPersonalAmount(String personalAmount) {
        this.personalAmount = personalAmount;
    }

    public void setPersonalPercent(String personalPercent) {
        this.personalPercent = personalPercent;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
