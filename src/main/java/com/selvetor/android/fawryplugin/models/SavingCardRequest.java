/*
 * Carries the card and customer details sent to save a card, each field written under the JSON key
 * in its annotation. Every field is a String, including the expiry parts, so formatting such as
 * leading zeros is sent exactly as the caller passes it.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class SavingCardRequest {

    @SerializedName(value = "cardNumber")
    public String cardNumber;
    @SerializedName(value = "cvv")
    public String cvv;
    @SerializedName(value = "expiryYear")
    public String expiryYear;
    @SerializedName(value = "expiryMonth")
    public String expiryMonth;
    @SerializedName(value = "customerProfileId")
    public String customerProfileId;
    /**
     * Written under the key customerMobile, not under the field name.
     */
    @SerializedName(value = "customerMobile")
    public String customerMobileNumber;
    @SerializedName(value = "customerEmail")
    public String customerEmail;

    /**
     * Arguments run cardNumber, cvv, expiryMonth, expiryYear, then profile id, mobile and email.
     * Month comes before year here even though the fields declare year first. All of them are
     * Strings, so swapping month and year at a call site still compiles and sends the values under
     * the wrong keys.
     */
    public SavingCardRequest(String cardNumber, String cvv, String expiryMonth, String expiryYear, String customerProfileId, String customerMobileNumber, String customerEmail, String issuingBankName) {
        super();
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.customerProfileId = customerProfileId;
        this.customerMobileNumber = customerMobileNumber;
        this.customerEmail = customerEmail;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobileNumber() {
        return customerMobileNumber;
    }

    public String getCustomerProfileId() {
        return customerProfileId;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerMobileNumber(String customerMobileNumber) {
        this.customerMobileNumber = customerMobileNumber;
    }

    public void setCustomerProfileId(String customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }
}
