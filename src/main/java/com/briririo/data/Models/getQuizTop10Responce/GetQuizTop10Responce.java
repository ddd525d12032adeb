package com.briririo.data.Models.getQuizTop10Responce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope for the top-ten ranking; the list defaults to empty so a missing key yields no rows
 * instead of null.
 */
public class GetQuizTop10Responce implements Serializable {
    @a
    @c_2("Message")
    public String message;
    @a
    @c_2("Response")
    public List<Top10Response> response = new ArrayList<Top10Response>();
    @a
    @c_2("Status")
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
