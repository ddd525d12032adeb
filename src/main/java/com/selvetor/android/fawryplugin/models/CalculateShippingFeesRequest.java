/*
 * Request body asking for the shipping fees of a bill and customer, sent with the merchant
 * identity kept by BaseRequest. Bill and customerData go out under the keys billData and
 * customerData.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class CalculateShippingFeesRequest extends BaseRequest {
    @SerializedName("billData")
    public Bill bill;

    @SerializedName("customerData")
    public CustomerData customerData;

    /**
     * Leaves bill and customerData null until the setters or the public fields fill them.
     */
    public CalculateShippingFeesRequest(Merchant merchant) {
        super(merchant);
    }

    public CalculateShippingFeesRequest(String merchantCode, String securityKey,Bill bill,CustomerData customerData) {
        super(merchantCode, securityKey);
        this.bill=bill;
        this.customerData=customerData;
    }

    public Bill getBill() {
        return bill;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }
}
