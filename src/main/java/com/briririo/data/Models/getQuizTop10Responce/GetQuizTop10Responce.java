/*
 * Wraps the top-10 response: a message, an Integer status and the list of Top10Response rows,
 * mapped by Gson from the named keys; the getters and setters give plain access to the same public
 * fields.
 */
package com.briririo.data.Models.getQuizTop10Responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetQuizTop10Responce implements Serializable {
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Starts empty so an absent Response key yields an empty list rather than null.
     */
    @Expose
    @SerializedName("Response")
    public List<Top10Response> response = new ArrayList<Top10Response>();
    @Expose
    @SerializedName("Status")
    public Integer status;

    public String getMessage() {
        return message;
    }

    public List<Top10Response> getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<Top10Response> response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
