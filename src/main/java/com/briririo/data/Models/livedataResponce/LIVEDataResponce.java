/*
 * Wraps a single live item under the key "live", together with "Message" and "Status", as decoded
 * by Gson.
 */
package com.briririo.data.Models.livedataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LIVEDataResponce {

    @Expose
    @SerializedName("live")
    public Live live;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Primitive long that defaults to 0 when the key is absent, while live stays null in the same
     * case.
     */
    @Expose
    @SerializedName("Status")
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
