/*
 * Holds a payment request's id, amount, method and type. Gson maps the capitalized JSON keys onto
 * these fields through SerializedName.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("RequestId")
    private String requestId;

    @SerializedName("Amount")
    private int amount;

    @SerializedName("PaymentMethod")
    private String paymentMethod;

    @SerializedName("RequestType")
    private String requestType;

    public PaymentResponse(String requestId,
                           int amount,
                           String paymentMethod,
                           String requestType) {
        this.requestId = requestId;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.requestType = requestType;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        // Only requestId has a getter, so this text form is the sole view of the other fields;
        // amount is quoted like the strings, for example amount = '500'.
        return "PaymentResponse{" +
                "requestId = '" + requestId + '\'' +
                ",amount = '" + amount + '\'' +
                ",paymentMethod = '" + paymentMethod + '\'' +
                ",requestType = '" + requestType + '\'' +
                "}";
    }
	
}
