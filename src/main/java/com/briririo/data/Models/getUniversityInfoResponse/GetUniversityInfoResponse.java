/*
 * Top level of the university-info reply. Gson maps "Message", "Status" and a "Response" array
 * whose elements each pair a university with its Course list.
 */
package com.briririo.data.Models.getUniversityInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUniversityInfoResponse {

    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * The list stays null when the reply has no "Response" key, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("Response")
    public List<Response> response = null;
    @Expose
    @SerializedName("Status")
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
