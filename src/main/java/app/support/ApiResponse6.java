/*
 * Gson model for a response whose JSON keys are capitalized; Status and Response can be read
 * through getters.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiResponse6 {

    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Starts as an empty list, so a body without this key gives an empty list rather than null.
     */
    @SerializedName("Response")
    @Expose
    private List<ApiItem> response = new ArrayList<ApiItem>();

    @SerializedName("Pages")
    @Expose
    private Integer pages;

    public Integer getStatus() {
        return status;
    }

    public List<ApiItem> getResponse() {
        return response;
    }
}
