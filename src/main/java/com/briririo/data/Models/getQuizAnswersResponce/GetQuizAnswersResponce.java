/*
 * Wraps the result of submitting quiz answers: a message, an Integer status code and one
 * QuizAnswersResponse with the counts, mapped by Gson from the named JSON keys.
 */
package com.briririo.data.Models.getQuizAnswersResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetQuizAnswersResponce implements Serializable {


    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * A single object, not a list; it stays null when the Response key is absent or null.
     */
    @Expose
    @SerializedName("Response")
    public QuizAnswersResponse response;
    @Expose
    @SerializedName("Status")
    public Integer status;

    public String getMessage() {
        return message;
    }

    public QuizAnswersResponse getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(QuizAnswersResponse response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
