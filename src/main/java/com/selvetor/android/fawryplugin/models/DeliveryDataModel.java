/*
 * One delivery option of a courier, with a whole-number shipping fee and cash-on-delivery
 * surcharge, a courier code and a flag for a surcharge outside the allowed range. Like the other
 * chooser items it shows its name, returns itself as the tag, never reports itself selected and
 * has no icon.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.SerializedName;

public class DeliveryDataModel implements ChooserListDialogItemInterface{
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    /**
     * Integer fees default to 0 when the key is missing, so a real 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("shippingFees")
    public int shippingFees;

    public boolean isCodFeesViolateAllowedRange() {
        return codFeesViolateAllowedRange;
    }

    public void setCodFeesViolateAllowedRange(boolean codFeesViolateAllowedRange) {
        this.codFeesViolateAllowedRange = codFeesViolateAllowedRange;
    }

    @SerializedName("cashOnDeliveryExtraFees")
    public int cashOnDeliveryExtraFees;

    @SerializedName("courierCode")
    public String courierCode;

    /**
     * The JSON key reads codFeesViolatedAllowedRange while the field and its accessors use
     * ViolateAllowedRange, so any rename must keep the annotation as it is. A missing key leaves
     * the flag false.
     */
    @SerializedName("codFeesViolatedAllowedRange")
    public boolean codFeesViolateAllowedRange;

    public int getCashOnDeliveryExtraFees() {
        return cashOnDeliveryExtraFees;
    }

    public String getCode() {
        return code;
    }

    public String getCourierCode() {
        return courierCode;
    }

    public String getName() {
        return name;
    }

    public int getShippingFees() {
        return shippingFees;
    }

    public void setCashOnDeliveryExtraFees(int cashOnDeliveryExtraFees) {
        this.cashOnDeliveryExtraFees = cashOnDeliveryExtraFees;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourierCode(String courierCode) {
        this.courierCode = courierCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShippingFees(int shippingFees) {
        this.shippingFees = shippingFees;
    }

    @Override
    public Object getItemTag() {
        return this;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getItemTitle() {
        return getName();
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
