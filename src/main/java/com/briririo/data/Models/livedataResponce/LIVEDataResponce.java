package com.briririo.data.Models.livedataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Wraps a single Live object together with a status and message. Status is a primitive long that
 * defaults to 0.
 */
public class LIVEDataResponce {

    @a
    @c_2("live")
    public Live live;
    @a
    @c_2("Message")
    public String message;
    @a
    @c_2("Status")
    public long status;


    public Live getLive() {
        return live;
    }

    public String getMessage() {
        return message;
    }


    public long getStatus() {
        return status;
    }


    public void setLive(Live live) {
        this.live = live;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setStatus(long status) {
        this.status = status;
    }
}
