package com.briririo.data.Models.getRealTimeQuizResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Envelope for one real-time quiz; response is a single object and is null when the key is absent.
 */
public class GetRealTimeQuizResponce {

    @a
    @c_2("Message")
    public String message;
    @a
    @c_2("Response")
    public RealTimeResponse response;
    @a
    @c_2("Status")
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
