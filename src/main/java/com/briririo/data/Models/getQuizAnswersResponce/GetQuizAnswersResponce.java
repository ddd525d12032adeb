package com.briririo.data.Models.getQuizAnswersResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * Envelope for submitted-answer results carrying a single result object rather than a list.
 */
public class GetQuizAnswersResponce implements Serializable {


    @a
    @c_2("Message")
    public String message;
    /**
     * Null when the reply has no "Response" key, so callers must check before reading the counts.
     */
    @a
    @c_2("Response")
    public QuizAnswersResponse response;
    @a
    @c_2("Status")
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
