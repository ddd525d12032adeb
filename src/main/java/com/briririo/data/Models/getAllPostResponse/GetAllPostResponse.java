/*
 * Decodes a page of posts: Response holds the post list as Response objects, next to an Integer
 * Pages value and the Message and Status that describe the outcome.
 */
package com.briririo.data.Models.getAllPostResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPostResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Pages")
    @Expose
    public Integer pages;
    @SerializedName("Response")
    @Expose
    public List<Response> response = null;
    @SerializedName("Status")
    @Expose
    public Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getPages() {
        return pages;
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

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
