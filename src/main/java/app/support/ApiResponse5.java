/*
 * Gson model of a reply holding a numeric StatusCode and a text Message, mapped from those
 * capitalized JSON keys and read through getters.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse5 {

    @SerializedName("StatusCode")
    @Expose
    private long statusCode;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
    public long getStatusCode() {
        return statusCode;
    }
}
