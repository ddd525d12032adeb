/*
 * Extends BaseResponse with the list of governorates, which Gson reads from the key
 * governorateDataModels; the list is null if that key is absent.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingInfoResponse extends BaseResponse {

    @SerializedName(value = "governorateDataModels")
    public List<Governorate> governorates;

    public ShippingInfoResponse() {
    }

    public List<Governorate> getGovernorates() {
        return governorates;
    }

    public void setGovernorates(List<Governorate> governorates) {
        this.governorates = governorates;
    }
}
