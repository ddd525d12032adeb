/*
 * Holds a list of AllFreeVideosItem entries together with the status code and message that Gson
 * reads from the same JSON reply.
 */
package com.briririo.data.Models.DashBoard.AllFreeVideos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllFreeVideosResponse {

    /**
     * Null when the Response key is missing or null; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("Response")
    public List<AllFreeVideosItem> response;

    @SerializedName("Message")
    public String message;

    @SerializedName("Status")
    public int status;

    public String getMessage(){
        return message;
    }

    public List<AllFreeVideosItem> getResponse(){
        return response;
    }

    public int getStatus(){
        return status;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setResponse(List<AllFreeVideosItem> response){
        this.response = response;
    }

    public void setStatus(int status){
        this.status = status;
    }

    @Override
    public String toString(){
        // Printing the list runs each item's own toString, so every entry expands into all of its
        // fields.
        return
                "AllFreeVideosResponse{" +
                        "status = '" + status + '\'' +
                        ",response = '" + response + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
