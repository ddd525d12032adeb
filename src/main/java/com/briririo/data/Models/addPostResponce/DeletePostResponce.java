/*
 * Reply to deleting a post, mapped like the add reply: message text, a long status, and a
 * "Response" held as Object because its shape is not fixed here.
 */
package com.briririo.data.Models.addPostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePostResponce {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Response")
    @Expose
    public Object response;
    /**
     * A long primitive, so a missing "Status" reads as 0.
     */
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
