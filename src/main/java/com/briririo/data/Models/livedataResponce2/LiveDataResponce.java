/*
 * Live-data reply that Gson decodes into a "Message", a numeric "Status" and a "Response" list.
 * The list's element type is the Response class of this same package, not the university one.
 */
package com.briririo.data.Models.livedataResponce2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveDataResponce {

    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Stays null when the reply has no "Response" key.
     */
    @Expose
    @SerializedName("Response")
    public List<Response> response = null;
    @Expose
    @SerializedName("Status")
    public long status;

    public String getMessage() {
        return message;
    }

    public List<Response> getResponse() {
        return response;
    }

    public long getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setStatus(long status) {
        this.status = status;
    }

}
