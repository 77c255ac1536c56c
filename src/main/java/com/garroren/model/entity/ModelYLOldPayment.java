/*
 * Payment record parsed by Gson, with year, month, amount and thatYearPayBase all kept as strings
 * exactly as sent. Any arithmetic on them needs parsing first.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 历年缴费
 */
public class ModelYLOldPayment extends ModelBase {
    @SerializedName("payYear")
    private String payYear;
    @SerializedName("payMonth")
    private String payMonth;
    @SerializedName("amount")
    private String amount;
    @SerializedName("thatYearPayBase")
    private String thatYearPayBase;

    public String getPayYear() {
        return payYear;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public String getAmount() {
        return amount;
    }

    public String getThatYearPayBase() {
        return thatYearPayBase;
    }
}
