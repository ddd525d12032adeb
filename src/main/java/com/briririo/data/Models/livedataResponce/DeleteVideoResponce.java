/*
 * Reply to a video delete request as Gson reads it, carrying a "Message" text and a numeric
 * "Status".
 */
package com.briririo.data.Models.livedataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteVideoResponce {

    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Primitive long, so a reply without "Status" reads as 0.
     */
    @Expose
    @SerializedName("Status")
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
