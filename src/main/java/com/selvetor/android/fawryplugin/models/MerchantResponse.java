/*
 * Merchant settings returned by the server, read by Gson over the BaseResponse fields. They hold
 * the payment methods offered, account type information, and login and shipping flags kept as raw
 * strings rather than booleans or enums.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantResponse extends BaseResponse {

    @SerializedName("paymentMethods")
    public List<PaymentMethod> paymentMethods;

    @SerializedName("loginEnabled")
    public String loginEnabled;

    /**
     * Raw string from the server, not converted to any fixed set of values here.
     */
    @SerializedName("shippingStatus")
    public String shippingStatus;

    @SerializedName("accTypesInfo")
    public AccTypeInfo accTypeInfo;

    public AccTypeInfo getAccTypeInfo() {
        return accTypeInfo;
    }

    public String getLoginEnabled() {
        return loginEnabled;
    }

    /**
     * Returns the merchant field inherited from BaseResponse; this class adds no merchant data of
     * its own.
     */
    @Override
    public Merchant getMerchant() {
        return merchant;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setAccTypeInfo(AccTypeInfo accTypeInfo) {
        this.accTypeInfo = accTypeInfo;
    }

    public void setLoginEnabled(String loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }
}
