/*
 * Gson model of a bill reply that adds fees, a bill type code and upload info to ApiResponse. The
 * cash-on-delivery field is read from the JSON key cashOnDeliveryExtraFees.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class BillDetails extends ApiResponse {

    @SerializedName("shippingFees")
    private double shippingFees;

    @SerializedName("cashOnDeliveryExtraFees")
    private double cashOnDeliveryFees;

    @SerializedName("billTypeCode")
    private int billTypeCode;

    @SerializedName("billUploadInfo")
    public BillUploadInfo billUploadInfo;



}
