/*
 * Extends the common response envelope with the payment result, read from the pmtInfoValDataModel
 * key, and the customer data. Status and routing fields come from BaseResponse, and either added
 * field stays null if its key is absent.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class AnonymousPayResponse extends BaseResponse {
    @SerializedName("pmtInfoValDataModel")
    public PaymentResponseInfo paymentResponseInfo;
    @SerializedName("customerData")
    public CustomerData customerData;

    public CustomerData getCustomerData() {
        return customerData;
    }

    public PaymentResponseInfo getPaymentResponseInfo() {
        return paymentResponseInfo;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    public void setPaymentResponseInfo(PaymentResponseInfo paymentResponseInfo) {
        this.paymentResponseInfo = paymentResponseInfo;
    }
}
