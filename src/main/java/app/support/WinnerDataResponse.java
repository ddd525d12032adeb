/*
 * Gson model for a response with Message, Response and Status keys. Gson fills the fields, and the
 * code only reads them through the getters.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerDataResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public WinnerData getResponse() {
        return response;
    }

    /**
     * Returns null when the Status key is absent, so check it before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    @SerializedName("Response")
    @Expose
    private WinnerData response;

    @SerializedName("Status")
    @Expose
    private Integer status;

}
