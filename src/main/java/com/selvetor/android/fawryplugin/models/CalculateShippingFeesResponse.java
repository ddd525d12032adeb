/*
 * Reply to a shipping-fee calculation: Gson fills whole-number totals for shipping and the
 * cash-on-delivery surcharge, plus the couriers on offer, each courier carrying its own delivery
 * options.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculateShippingFeesResponse extends BaseResponse {
    @SerializedName("shippingFees")
    public int shippingFees;

    @SerializedName("cashOnDeliveryExtraFees")
    public int cashOnDeliveryExtraFees;

    /**
     * Null when the JSON has no couriers key, so check it before iterating.
     */
    @SerializedName("couriers")
    public List<Courier> couriers;

    public int getCashOnDeliveryExtraFees() {
        return cashOnDeliveryExtraFees;
    }

    public List<Courier> getCouriers() {
        return couriers;
    }

    public int getShippingFees() {
        return shippingFees;
    }

    public void setCashOnDeliveryExtraFees(int cashOnDeliveryExtraFees) {
        this.cashOnDeliveryExtraFees = cashOnDeliveryExtraFees;
    }

    public void setCouriers(List<Courier> couriers) {
        this.couriers = couriers;
    }

    public void setShippingFees(int shippingFees) {
        this.shippingFees = shippingFees;
    }
}
