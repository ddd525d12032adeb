/*
 * Envelope for a list reply in which the JSON "Response" array is mapped to couecesResponse, a
 * list of PlayListNewResponse entries, with "Message" and "Status" beside it. The accessors pass
 * values through unchanged.
 */
package com.briririo.data.Models.getAllCourcesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPlayListsResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * When "Response" is absent or null in the JSON, this stays null. An empty JSON array gives an
     * empty list instead, so callers must handle both cases.
     */
    @Expose
    @SerializedName("Response")
    public List<PlayListNewResponse> couecesResponse = null;

    /**
     * A boxed Integer, so a missing key leaves it null rather than 0.
     */
    @Expose
    @SerializedName("Status")
    public Integer status;

    public List<PlayListNewResponse> getCouecesResponse() {
        return couecesResponse;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCouecesResponse(List<PlayListNewResponse> couecesResponse) {
        this.couecesResponse = couecesResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

  
}
