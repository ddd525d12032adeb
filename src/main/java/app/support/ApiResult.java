package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The credit reply (api/QRCode/GetCredit): the user's balance in points.
 */
public class ApiResult extends BaseResponse {
    /**
     * A double, so a missing Response reads as 0 rather than null.
     */
    @SerializedName("Response")
    private double balance;

    public double getBalance() {
        return balance;
    }
}
