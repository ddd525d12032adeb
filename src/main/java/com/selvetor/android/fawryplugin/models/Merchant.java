/*
 * Merchant identity sent to the server: the merchant code is stored and serialized as
 * accountNumber, with an optional address object.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class Merchant {

    /**
     * Gson skips static and transient fields, so these strings never appear in the merchant JSON.
     */
    public static final transient String MANDATORY = "Mandatory";
    public static final transient String NO_SHIPMENT = "No_Shippment";

    @SerializedName("accountNumber")
    public String accountNumber;


    @SerializedName("merchantAddress")
    public MerchantAddress merchantAddress;

    public Merchant(String merchantCode) {
        accountNumber = merchantCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public MerchantAddress getMerchantAddress() {
        return merchantAddress;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMerchantAddress(MerchantAddress merchantAddress) {
        this.merchantAddress = merchantAddress;
    }
}
