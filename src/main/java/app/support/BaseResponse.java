package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope: Status 0 means success, StatusCode carries the HTTP-like code
 * that the quiz calls check, Message the server's text.
 */
public class BaseResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("StatusCode")
    private Integer statusCode;
    @SerializedName("Message")
    private String message;

    /**
     * Null when the reply has no Status; unbox with care.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Returns Status, not StatusCode; the quiz calls' code comes from getStatusCode.
     */
    public Integer getCode() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
