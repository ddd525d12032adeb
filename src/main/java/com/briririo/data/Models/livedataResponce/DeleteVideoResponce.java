package com.briririo.data.Models.livedataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Status is a primitive long, so an absent value reads as 0, not null.
 */
public class DeleteVideoResponce {

    @a
    @c_2("Message")
    public String message;
    /**
     * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    @a
    @c_2("Status")
    public long status;

    public String getMessage() {
        return message;
    }

    public long getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
