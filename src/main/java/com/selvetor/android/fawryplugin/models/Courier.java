/*
 * A courier offered in a shipping-fee reply, holding its delivery options. In the chooser dialog
 * it shows by name, uses itself as the tag, is never preselected and has no icon.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Courier implements ChooserListDialogItemInterface {
    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    /**
     * The JSON key is the singular deliveryDataModel even though it holds a list; null when
     * absent.
     */
    @SerializedName("deliveryDataModel")
    public List<DeliveryDataModel> deliveryDataModels;

    public String getCode() {
        return code;
    }

    public List<DeliveryDataModel> getDeliveryDataModels() {
        return deliveryDataModels;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveryDataModels(List<DeliveryDataModel> deliveryDataModels) {
        this.deliveryDataModels = deliveryDataModels;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * 0 is never a valid Android resource ID, so no drawable is referenced.
     */
    @Override
    public int getIcon() {
        return 0;
    }
}
