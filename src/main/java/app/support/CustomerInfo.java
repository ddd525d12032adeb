/*
 * Carries customer details mapped to JSON by Gson through the serialized names; only the shipping
 * address has accessors, and the other fields are set either by the email-and-mobile constructor
 * or by deserialization.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class CustomerInfo {
 @SerializedName("customerId")
 private String customerId;
 @SerializedName("customerBirthDate")
 private String customerBirthDate;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerTypeCode")
    private String customerTypeCode;
    @SerializedName("cif")
    private String cif;
    @SerializedName("mobileNumber")
 private String mobileNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("selectedShippingAddress")
    private ShippingAddress selectedShippingAddress;

    public ShippingAddress getSelectedShippingAddress() {
        return selectedShippingAddress;
    }

    public void setSelectedShippingAddress(ShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    /**
     * Sets only the shipping address, and every other field stays null.
     */
    public CustomerInfo(ShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    /**
     * Sets only email and mobile number, and the shipping address stays null until
     * setSelectedShippingAddress is called.
     */
    public CustomerInfo(String email, String mobileNumber) {
        this.email = email;
        this.mobileNumber = mobileNumber;
    }
}
