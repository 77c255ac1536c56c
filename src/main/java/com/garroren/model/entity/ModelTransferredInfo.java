/*
 * Holds six amount figures and a year figure as strings, with a plain getter and setter each.
 * There are no annotations, so under Gson's default naming the JSON keys equal the field names.
 */
package com.garroren.model.entity;

public class ModelTransferredInfo extends ModelBase {

    /**
     * The amounts stay strings: no parsing, rounding or summing happens here. A caller doing
     * arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String adjustmentAmount;
    private String basicPensionIncrAmount;
    /**
     * callWaitYear is likewise a string, not an int.
     */
    private String callWaitYear;
    private String payYearIncrAmount;
    private String quotaAdditionalAmount;
    private String tiltAdjustmentAmount;

    public String getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public String getBasicPensionIncrAmount() {
        return basicPensionIncrAmount;
    }

    public String getCallWaitYear() {
        return callWaitYear;
    }

    public String getPayYearIncrAmount() {
        return payYearIncrAmount;
    }

    public String getQuotaAdditionalAmount() {
        return quotaAdditionalAmount;
    }

    public String getTiltAdjustmentAmount() {
        return tiltAdjustmentAmount;
    }

    public void setAdjustmentAmount(String adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public void setBasicPensionIncrAmount(String basicPensionIncrAmount) {
        this.basicPensionIncrAmount = basicPensionIncrAmount;
    }

    public void setCallWaitYear(String callWaitYear) {
        this.callWaitYear = callWaitYear;
    }

    public void setPayYearIncrAmount(String payYearIncrAmount) {
        this.payYearIncrAmount = payYearIncrAmount;
    }

    public void setQuotaAdditionalAmount(String quotaAdditionalAmount) {
        this.quotaAdditionalAmount = quotaAdditionalAmount;
    }

    public void setTiltAdjustmentAmount(String tiltAdjustmentAmount) {
        this.tiltAdjustmentAmount = tiltAdjustmentAmount;
    }
}
