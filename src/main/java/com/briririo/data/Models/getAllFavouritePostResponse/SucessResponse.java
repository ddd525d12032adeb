/*
 * Decodes an envelope of Message, Status and a Response whose payload is left untyped.
 */
package com.briririo.data.Models.getAllFavouritePostResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SucessResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Declared as Object, so Gson fills it with its generic form: a map for a JSON object, a list
     * for an array, a Double for a number, a String, a Boolean or null.
     */
    @SerializedName("Response")
    @Expose
    public Object response;
    @SerializedName("Status")
    @Expose
    public Integer status;

    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
