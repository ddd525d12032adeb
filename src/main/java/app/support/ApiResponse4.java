/*
 * Gson model of a response with "Message", "Response" and "Status" keys, read through getters
 * only. Status is a boxed Integer, so it is null rather than 0 when the key is absent.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse4 {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private ResponseData response;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public ResponseData getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }
}
