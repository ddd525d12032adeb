/*
 * Request body for uploading a bill. Either constructor hands the merchant identity to
 * BaseRequest. The bill, the customer data and the MIGS parameter string start null and are filled
 * through the setters or the public fields, and Gson writes each one under the JSON key in its
 * annotation.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class BillUploadRequest extends BaseRequest {
    @SerializedName("billData")
    public Bill bill;

    @SerializedName("customerData")
    public CustomerData customerData;

    /**
     * Gson takes the JSON key verbatim from the annotation, so the key must keep its exact
     * spelling even if the Java field is renamed.
     */
    @SerializedName("anonymousPaymentMigsResquestParameters")
    public String anonymousPaymentMigsRequestParameter;

    public BillUploadRequest(Merchant merchant) {
        super(merchant);
    }

    public BillUploadRequest(String merchantCode, String securityKey) {
        super(merchantCode,securityKey);
    }

    public String getAnonymousPaymentMigsRequestParameter() {
        return anonymousPaymentMigsRequestParameter;
    }

    public Bill getBill() {
        return bill;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setAnonymousPaymentMigsRequestParameter(String anonymousPaymentMigsRequestParameter) {
        this.anonymousPaymentMigsRequestParameter = anonymousPaymentMigsRequestParameter;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }
}
