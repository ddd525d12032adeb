/*
 * Envelope with "Message", an untyped "Response" that Gson fills with a map, list, number or
 * string depending on the JSON, and a boxed "Status".
 */
package com.briririo.data.Models.getAddOrRemoveReactResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAddOrRemoveReactResponse {
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Response")
    public Object response;
    /**
     * An Integer, so it stays null when "Status" is absent. Unboxing it in a comparison such as
     * getStatus() == 200 then throws NullPointerException.
     */
    @Expose
    @SerializedName("Status")
    public Integer status;


    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
