/*
 * Wraps the real-time quiz response: a message, an Integer status and one RealTimeResponse holding
 * the quiz and its questions, mapped by Gson from the named keys.
 */
package com.briririo.data.Models.getRealTimeQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the nested RealTimeResponse it does not implement Serializable, so only the nested
 * response, not this wrapper, can go through Java serialization.
 */
public class GetRealTimeQuizResponce {

    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Response")
    public RealTimeResponse response;
    @Expose
    @SerializedName("Status")
    public Integer status;

    public String getMessage() {
        return message;
    }

    public RealTimeResponse getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(RealTimeResponse response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
