/*
 * Page of posts from the server. Gson fills the ordinary posts from "Response" and the pinned
 * posts separately from "PinPosts", plus the page count and status. Both lists hold PostesResponse
 * items. Nothing here merges the two lists or removes a post that appears in both.
 */
package com.briririo.data.Models.addPostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPostResponce {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Boxed Integer, as is status, so an absent key leaves null and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("Pages")
    @Expose
    public Integer pages;
    @SerializedName("Status")
    @Expose
    public Integer status;
    @SerializedName("Response")
    @Expose
    public List<PostesResponse> response = null;
    @SerializedName("PinPosts")
    @Expose
    public List<PostesResponse> pinPosts = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<PostesResponse> getResponse() {
        return response;
    }

    public void setResponse(List<PostesResponse> response) {
        this.response = response;
    }

    public List<PostesResponse> getPinPosts() {
        return pinPosts;
    }

    public void setPinPosts(List<PostesResponse> pinPosts) {
        this.pinPosts = pinPosts;
    }

}
