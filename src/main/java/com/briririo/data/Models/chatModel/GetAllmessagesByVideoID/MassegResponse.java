/*
 * Envelope for a message-list reply, holding a "Status" code, a "Message" text and a "Response"
 * list of ResponseItem entries. An absent "Status" leaves status at 0. An absent or null
 * "Response" leaves the list null, so callers must check it before iterating. toString prints all
 * three values for logging.
 */
package com.briririo.data.Models.chatModel.GetAllmessagesByVideoID;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassegResponse {
    @SerializedName("Status")
    public int status;
    @SerializedName("Response")
    public List<ResponseItem> response;
    @SerializedName("Message")
    public String message;

    public String getMessage() {
        return message;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<ResponseItem> response) {
        this.response = response;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return
                "MassegResponse{" +
                        "status = '" + status + '\'' + ",response = '" + response + '\'' + ",message = '" + message + '\'' +
                        "}";
    }
}
