/*
 * A page of live posts as Gson reads it: the "Response" array of LiveResponse items, the "Pages"
 * count, and the reply's "Message" and "Status".
 */
package com.briririo.data.Models.livedataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveVideoResponce {

    @Expose
    @SerializedName("Response")
    public List<LiveResponse> response = null;
    /**
     * The field name is capitalised, so setPages can assign it without this. A reply without
     * "Pages" reads as 0.
     */
    @Expose
    @SerializedName("Pages")
    public int Pages;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Primitive long, so an absent "Status" reads as 0.
     */
    @Expose
    @SerializedName("Status")
    public long status;

    public String getMessage() {
        return message;
    }

    public int getPages() {
        return Pages;
    }

    public List<LiveResponse> getResponse() {
        return response;
    }

    public long getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public void setResponse(List<LiveResponse> response) {
        this.response = response;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
