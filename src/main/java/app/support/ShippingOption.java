/*
 * Holds one shipping choice as Gson fills it from the JSON keys named in the annotations, and
 * presents it in a chooser: the title is its name, the value is the option itself, and the icon is
 * 0. Its COD extra fees and violated flag are read when a cash-on-delivery payment method is
 * chosen.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class ShippingOption implements ChooserItem {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("shippingFees")
    private int shippingFees;
    @SerializedName("cashOnDeliveryExtraFees")
    private int cashOnDeliveryFees;
    @SerializedName("courierCode")
    private String courierCode;

    @SerializedName("codFeesViolatedAllowedRange")
    private boolean codFeesViolated;

    public int getCashOnDeliveryFees() {
        return cashOnDeliveryFees;
    }

    public String getName() {
        return name;
    }

    public int getShippingFees() {
        return shippingFees;
    }

    public boolean getCodFeesViolated() {
        return codFeesViolated;
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getIcon() {
        return 0;
    }

}
