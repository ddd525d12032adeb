package com.selvetor.android.fawryplugin.models;

import e.g.d.v.c_2;

/**
 * Holds one payment result. Every field is public and also has a getter and a setter, so both ways
 * of access reach the same value.
 */
public class PaymentResponseInfo {

    @c_2(value = "amount")
    public double amount;
    @c_2(value = "authId")
    public String authId;
    @c_2(value = "status")
    public String status;

    @c_2(value = "paymentMethodCode")
    public String paymentMethodCode;
    /**
     * The annotation value is "fCRN" while the field, getter and setter all use fcrn.
     */
    @c_2(value = "fCRN")
    public String fcrn;
    @c_2(value = "billingAcct")
    public String billingAccount;
    @c_2(value = "bankPaymentId")
    public String bankPaymentId;
    @c_2(value = "fawryPaymentId")
    public String fawryPaymentId;
    @c_2(value = "gatewayPaymentId")
    public String gatewayPaymentId;
    @c_2(value = "migsTransactionNumber")
    public String migsTransactionNumber;
    @c_2(value = "transactionCreationDate")
    public long transactionCreationDate;
    /**
     * Stays null unless set, so getCustomerProperties can return null.
     */
    @c_2(value = "customerProperties")
    public CustomerProperties customerProperties;


    public double getAmount() {
        return amount;
    }

    /**
     * The accessor pair is spelled getAuthID/setAuthID although the field is authId; callers must
     * use the ID spelling.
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

    /**
     * Returns transactionCreationDate; the getter and setter use the shorter Trx name.
     */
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
