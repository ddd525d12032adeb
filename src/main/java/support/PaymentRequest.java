package support;

import com.google.gson.annotations.SerializedName;

/**
 * A card or wallet payment asked of the server (api/Payment/InitPayment): its reference, the
 * amount, the method and what is bought ("playList" or "course").
 */
public class PaymentRequest {
    /**
     * The fields are final and have no getters, so the object is only built here and serialized by
     * Gson.
     */
    @SerializedName("RequestId")
    private final String requestId;
    /**
     * Amount is a whole number; a price with a fraction cannot be carried as it is.
     */
    @SerializedName("Amount")
    private final int amount;
    @SerializedName("PaymentMethod")
    private final String paymentMethod;
    @SerializedName("RequestType")
    private final String requestType;

    public PaymentRequest(String requestId, int amount, String paymentMethod, String requestType) {
        this.requestId = requestId;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.requestType = requestType;
    }
}
