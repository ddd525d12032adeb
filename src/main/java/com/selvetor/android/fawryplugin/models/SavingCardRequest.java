package com.selvetor.android.fawryplugin.models;

import e.g.d.v.c_2;

/**
 * Card details plus customer identifiers for saving a card. All values are strings, including the
 * expiry month and year.
 */
public class SavingCardRequest {

    @c_2(value = "cardNumber")
    public String cardNumber;
    @c_2(value = "cvv")
    public String cvv;
    @c_2(value = "expiryYear")
    public String expiryYear;
    @c_2(value = "expiryMonth")
    public String expiryMonth;
    @c_2(value = "customerProfileId")
    public String customerProfileId;
    /**
     * The field is customerMobileNumber but its annotation value is "customerMobile".
     */
    @c_2(value = "customerMobile")
    public String customerMobileNumber;
    @c_2(value = "customerEmail")
    public String customerEmail;

    /**
     * The month comes before the year in the argument list, although the fields are assigned year
     * first. Callers must pass month, then year.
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
