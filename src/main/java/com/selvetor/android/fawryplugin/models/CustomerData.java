/*
 * Customer details sent inside bill upload and shipping-fee requests, written by Gson under the
 * annotated keys. The two constructors cover two shapes, contact details only or a selected
 * shipping address only. Every other field stays null until its setter or public field is set.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class CustomerData {
    @SerializedName("customerId")
    public String customerId;

    @SerializedName("customerName")
    public String customerName;

    /**
     * Kept as a plain string; no date format is parsed or checked here.
     */
    @SerializedName("customerBirthDate")
    public String customerBirthDate;

    @SerializedName("customerTypeCode")
    public String customerTypeCode;

    /**
     * Stored as customerCIF but mapped to the JSON key cif.
     */
    @SerializedName("cif")
    public String customerCIF;

    @SerializedName("selectedShippingAddress")
    public SelectedShippingAddress selectedShippingAddress;

    @SerializedName("email")
    public String email;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    /**
     * Fills only email and mobileNumber; the address and identity fields stay null.
     */
    public CustomerData(String email, String mobileNumber) {
        this.email = email;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Fills only the shipping address and leaves email and mobileNumber null, so an object built
     * this way carries no contact details unless they are set afterwards.
     */
    public CustomerData(SelectedShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    public String getCustomerBirthDate() {
        return customerBirthDate;
    }

    public String getCustomerCIF() {
        return customerCIF;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public SelectedShippingAddress getSelectedShippingAddress() {
        return selectedShippingAddress;
    }

    public void setCustomerBirthDate(String customerBirthDate) {
        this.customerBirthDate = customerBirthDate;
    }

    public void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSelectedShippingAddress(SelectedShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }
}
