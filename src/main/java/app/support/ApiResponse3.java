/*
 * Gson model of a reply envelope: the JSON keys Message, Response and Status fill three fields,
 * and Response stays an untyped Object with no getter.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse3 {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Response")
    @Expose
    private Object response;
    @SerializedName("Status")
    @Expose
    private long status;

    public String getMessage() {
        return message;
    }

    public long getStatus() {
        return status;
    }
}
