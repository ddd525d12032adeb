/*
 * Envelope with "Message", "Status" and an untyped "Response". Because response is declared as
 * Object, Gson fills it with a generic structure: a map for a JSON object, a list for an array, a
 * Double for a number. Callers must therefore check its type before casting. Status is a primitive
 * long, so it is 0 when the key is absent.
 */
package com.briririo.data.Models.deletePostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePostResponce {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Response")
    public Object response;
    @Expose
    @SerializedName("Status")
    public long status;

    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }

    public long getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
