/*
 * Gson-mapped settings reply extending ApiResponse. Each field takes the JSON key in its
 * annotation, and loginEnabled and shippingStatus stay raw strings.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsResponse extends ApiResponse {

    @SerializedName("loginEnabled")
    public String loginEnabled;
    @SerializedName("paymentMethods")
    public List<PaymentMethod> paymentMethods;
    @SerializedName("accTypesInfo")
    public AccountTypesInfo accTypesInfo;
    @SerializedName("shippingStatus")
    public String shippingStatus;

}
