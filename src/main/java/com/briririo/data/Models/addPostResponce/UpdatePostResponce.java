package com.briririo.data.Models.addPostResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Envelope for updating a post, the same shape as AddPostResponce and DeletePostResponce.
 */
public class UpdatePostResponce {

    @c_2("Message")
    @a
    public String message;
    @c_2("Response")
    @a
    public Object response;
    /**
     * Primitive long, so a missing status reads as 0.
     */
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
