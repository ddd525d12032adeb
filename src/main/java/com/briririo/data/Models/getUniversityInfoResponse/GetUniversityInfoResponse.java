package com.briririo.data.Models.getUniversityInfoResponse;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * Top-level wrapper whose payload is a list of university/course groupings, alongside a status
 * code and message.
 */
public class GetUniversityInfoResponse {

    @a
    @c_2("Message")
    public String message;
    /**
     * Starts out null, not an empty list, so iterating without a check can throw.
     */
    @a
    @c_2("Response")
    public List<Response> response = null;
    @a
    @c_2("Status")
    public Integer status;

    public String getMessage() {
        return message;
    }

    public List<Response> getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
