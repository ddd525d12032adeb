/*
 * Reply to a bill upload, read by Gson on top of the BaseResponse fields: upload details, the
 * shipping fee, the cash-on-delivery surcharge and the bill type code. Keys missing from the JSON
 * leave the numbers at 0 and billInfo null.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class BillUploadResponse extends BaseResponse {
    public BillUploadInfo getBillInfo() {
        return billInfo;
    }

    @SerializedName("billUploadInfo")
    public BillUploadInfo billInfo;

    public double getCashOnDeliveryExtraFees() {
        return cashOnDeliveryExtraFees;
    }

    public double getShippingFees() {
        return shippingFees;
    }

    public int getBtc() {
        return btc;
    }

    @SerializedName("shippingFees")
    public double shippingFees;

    @SerializedName("cashOnDeliveryExtraFees")
    public double cashOnDeliveryExtraFees;

    /**
     * Stored as btc, but read from and written to the JSON key billTypeCode.
     */
    @SerializedName("billTypeCode")
    public int btc;

    public void setBillInfo(BillUploadInfo billInfo) {
        this.billInfo = billInfo;
    }

    public void setBtc(int btc) {
        this.btc = btc;
    }

    public void setCashOnDeliveryExtraFees(double cashOnDeliveryExtraFees) {
        this.cashOnDeliveryExtraFees = cashOnDeliveryExtraFees;
    }

    public void setShippingFees(double shippingFees) {
        this.shippingFees = shippingFees;
    }
}
