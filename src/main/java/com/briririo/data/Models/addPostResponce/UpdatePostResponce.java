/*
 * Reply to editing a post, with the same three keys as the add and delete replies: message, a long
 * status, and an Object response whose JSON shape is not fixed.
 */
package com.briririo.data.Models.addPostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePostResponce {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Gson places a JSON object here as a map and a JSON number as a double.
     */
    @SerializedName("Response")
    @Expose
    public Object response;
    @SerializedName("Status")
    @Expose
    public long status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

}
