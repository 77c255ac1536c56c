/*
 * Holds one account record: holder name and idCard, account type and creation reason each as a
 * text and code pair, a creation year-month, and amount, principal and interest figures. There are
 * no @SerializedName annotations, so under Gson's default naming the JSON keys equal the field
 * names. Each setter only assigns its own field.
 */
package com.garroren.model.entity;

public class ModelYLAccountInfo extends ModelBase {

    private String accountCreateReason;
    /**
     * Each code/text pair (accountCreateReasonCode with accountCreateReason, accountTypeCode with
     * accountType) is set independently, and nothing keeps the two matched.
     */
    private String accountCreateReasonCode;
    private String accountType;
    private String accountTypeCode;
    /**
     * amount, principal and interest are strings; no parsing or arithmetic links them in this
     * class.
     */
    private String amount;
    /**
     * createYearMonth is kept as the received text and is never parsed.
     */
    private String createYearMonth;
    private String idCard;
    private String interest;
    private String name;
    private String principal;

    public String getAccountCreateReason() {
        return accountCreateReason;
    }

    public String getAccountCreateReasonCode() {
        return accountCreateReasonCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateYearMonth() {
        return createYearMonth;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInterest() {
        return interest;
    }

    public String getName() {
        return name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setAccountCreateReason(String accountCreateReason) {
        this.accountCreateReason = accountCreateReason;
    }

    public void setAccountCreateReasonCode(String accountCreateReasonCode) {
        this.accountCreateReasonCode = accountCreateReasonCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateYearMonth(String createYearMonth) {
        this.createYearMonth = createYearMonth;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }
}
