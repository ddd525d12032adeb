package com.briririo.data.Models.addPostResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Envelope for adding a post. The status is a long here, while other envelopes use int or Integer.
 */
public class AddPostResponce {

    @c_2("Message")
    @a
    public String message;
    /**
     * Object, so its runtime type is whatever the parser builds for the value.
     */
    @c_2("Response")
    @a
    public Object response;
    @c_2("Status")
    @a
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
