/*
 * Gson-mapped flags for the merchant's account type, exposed by MerchantManager.getAccTypeInfo.
 * Only MCV and SDA have setters. The two 3-D Secure flags come from the MC and VC keys and are
 * false when a key is absent.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class AccTypeInfo {
    @SerializedName("MCV")
    public boolean mcv;
    @SerializedName("SDA")
    public boolean sda;
    @SerializedName("MC")
    public boolean masterCard3DSecure;
    @SerializedName("VC")
    public boolean visaCard3DSecure;

    public boolean isMCV() {
        return mcv;
    }

    public boolean isMasterCardNeed3DSecure() {
        return masterCard3DSecure;
    }

    public boolean isSDA() {
        return sda;
    }

    public boolean isVisaCardNeed3DSecure() {
        return visaCard3DSecure;
    }

    public void setMCV(boolean mcv) {
        this.mcv = mcv;
    }

    public void setSDA(boolean sda) {
        this.sda = sda;
    }
}
