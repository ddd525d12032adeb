/*
 * Decodes the envelope that comes with favourite posts: a Message string, a Status code and a
 * Response array whose elements Gson turns into FavouritePostResponse objects.
 */
package com.briririo.data.Models.getAllFavouritePostResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllFavouritePostResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The Java name differs from the JSON key Response, and the annotation keeps the mapping; the
     * list is null when that key is absent.
     */
    @SerializedName("Response")
    @Expose
    public List<FavouritePostResponse> favouritePostResponse = null;
    @SerializedName("Status")
    @Expose
    public Integer status;


    public List<FavouritePostResponse> getFavouritePostResponse() {
        return favouritePostResponse;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setFavouritePostResponse(List<FavouritePostResponse> favouritePostResponse) {
        this.favouritePostResponse = favouritePostResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
