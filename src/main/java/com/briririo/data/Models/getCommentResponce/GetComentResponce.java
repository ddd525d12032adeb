/*
 * Decodes a Serializable envelope of a Message, an untyped Response and a Status.
 */
package com.briririo.data.Models.getCommentResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetComentResponce implements Serializable {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Response")
    @Expose
    public Object response;
    /**
     * A primitive long, so a missing Status key leaves 0 where the Integer status of the other
     * envelopes would be null; a status of 0 cannot be told apart from no status.
     */
    @SerializedName("Status")
    @Expose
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
