/*
 * Reply to adding a post. It holds a message, a status read as long, and an untyped "Response"
 * value that Gson fills with whatever JSON shape arrives.
 */
package com.briririo.data.Models.addPostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPostResponce {

    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise SerializedName alone drives the mapping.
     */
    @SerializedName("Message")
    @Expose
    public String message;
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
