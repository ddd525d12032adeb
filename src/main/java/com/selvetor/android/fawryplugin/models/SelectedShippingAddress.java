/*
 * Describes the chosen delivery address as strings that Gson maps to the keys in the annotations.
 * The constructors differ only in whether the free-text address is set.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class SelectedShippingAddress {
    @SerializedName(value = "receiverName")
    public String receiverName;
    @SerializedName(value = "address")
    public String receiverAddress;
    /**
     * The JSON keys are governorate, city and area, while the fields carry a Code suffix. Renaming
     * the fields is harmless, but changing the annotations changes the keys.
     */
    @SerializedName(value = "governorate")
    public String governorateCode;
    @SerializedName(value = "city")
    public String cityCode;
    @SerializedName(value = "area")
    public String areaCode;


    public SelectedShippingAddress(String receiverName, String receiverAddress, String governorateCode, String cityCode, String areaCode) {
        this.receiverName = receiverName;
        this.receiverAddress = receiverAddress;
        this.governorateCode = governorateCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }


    /**
     * Leaves receiverAddress null. Argument order is name, governorate, city, area. The
     * five-argument form puts the address second, so dropping one argument shifts the meaning of
     * the rest.
     */
    public SelectedShippingAddress(String receiverName, String governorateCode, String cityCode, String areaCode) {
        this.receiverName = receiverName;
        this.governorateCode = governorateCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getGovernorateCode() {
        return governorateCode;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGovernorateCode(String governorateCode) {
        this.governorateCode = governorateCode;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
}
