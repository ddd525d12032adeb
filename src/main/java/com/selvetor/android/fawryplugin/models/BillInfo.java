/*
 * Gson-mapped details of one bill: billing account, amount, expiry, merchant reference and bill
 * type code.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class BillInfo {
    @SerializedName("billingAcct")
    public String billingAccount;
    /**
     * The amount is taken as-is from billAmount, and an absent key leaves it at 0.0.
     */
    @SerializedName("billAmount")
    public double billAmount;
    /**
     * A long read as-is from expiryDate, with no conversion here.
     */
    @SerializedName("expiryDate")
    public long expiryDate;
    @SerializedName("merchantRefNum")
    public String merchantRefNum;
    /**
     * Exposed through getBtc and setBtc rather than accessors named after the field.
     */
    @SerializedName("billTypeCode")
    public int billTypeCode;

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public int getBtc() {
        return billTypeCode;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getMerchantRefNum() {
        return merchantRefNum;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillingAccount(String billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setBtc(int billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMerchantRefNum(String merchantRefNum) {
        this.merchantRefNum = merchantRefNum;
    }
}
