/*
 * Holds one payment result as parsed by Gson. Each public field receives the JSON value whose key
 * is named in its SerializedName annotation, and the getters and setters read and write those same
 * fields with no checks or conversion. The class declares no constructor, so Java supplies a
 * no-argument one. Keys missing from the JSON leave a field at its Java default: amount and
 * transactionCreationDate read 0, and the strings and customerProperties read null. Fields can be
 * renamed freely, but editing an annotation value changes which JSON key is read.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class PaymentResponseInfo {

    @SerializedName(value = "amount")
    public double amount;
    @SerializedName(value = "authId")
    public String authId;
    @SerializedName(value = "status")
    public String status;

    @SerializedName(value = "paymentMethodCode")
    public String paymentMethodCode;
    /**
     * The JSON key is fCRN, not the field name. Gson matches the annotation, so the mixed case
     * must stay exactly as written.
     */
    @SerializedName(value = "fCRN")
    public String fcrn;
    /**
     * Read from the shorter key billingAcct.
     */
    @SerializedName(value = "billingAcct")
    public String billingAccount;
    @SerializedName(value = "bankPaymentId")
    public String bankPaymentId;
    @SerializedName(value = "fawryPaymentId")
    public String fawryPaymentId;
    @SerializedName(value = "gatewayPaymentId")
    public String gatewayPaymentId;
    @SerializedName(value = "migsTransactionNumber")
    public String migsTransactionNumber;
    /**
     * Stored as a raw long with no conversion. Its accessors are getTrxCreationDate and
     * setTrxCreationDate, not names built from the field.
     */
    @SerializedName(value = "transactionCreationDate")
    public long transactionCreationDate;
    /**
     * Nested object, parsed into CustomerProperties under the same annotation rules; null when the
     * key is absent.
     */
    @SerializedName(value = "customerProperties")
    public CustomerProperties customerProperties;


    public double getAmount() {
        return amount;
    }

    /**
     * The accessor spells ID in capitals while the field is authId, so searches on one name will
     * not find the other.
     */
    public String getAuthID() {
        return authId;
    }


    public String getBankPaymentId() {
        return bankPaymentId;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public CustomerProperties getCustomerProperties() {
        return customerProperties;
    }

    public String getFawryPaymentId() {
        return fawryPaymentId;
    }

    public String getFcrn() {
        return fcrn;
    }

    public String getGatewayPaymentId() {
        return gatewayPaymentId;
    }

    public String getMigsTransactionNumber() {
        return migsTransactionNumber;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public String getStatus() {
        return status;
    }

    public long getTrxCreationDate() {
        return transactionCreationDate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAuthID(String authID) {
        this.authId = authID;
    }

    public void setBankPaymentId(String bankPaymentId) {
        this.bankPaymentId = bankPaymentId;
    }

    public void setBillingAccount(String billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setCustomerProperties(CustomerProperties customerProperties) {
        this.customerProperties = customerProperties;
    }

    public void setFawryPaymentId(String fawryPaymentId) {
        this.fawryPaymentId = fawryPaymentId;
    }

    public void setFcrn(String fcrn) {
        this.fcrn = fcrn;
    }

    public void setGatewayPaymentId(String gatewayPaymentId) {
        this.gatewayPaymentId = gatewayPaymentId;
    }

    public void setMigsTransactionNumber(String migsTransactionNumber) {
        this.migsTransactionNumber = migsTransactionNumber;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrxCreationDate(long trxCreationDate) {
        this.transactionCreationDate = trxCreationDate;
    }
}
