package com.briririo.data.Models.addPostResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * One page of posts, plus the pinned posts, which are listed separately.
 */
public class GetPostResponce {

    @c_2("Message")
    @a
    public String message;
    /**
     * Integer rather than int, so this is null when the key is missing. Unboxing it without a
     * check throws.
     */
    @c_2("Pages")
    @a
    public Integer pages;
    @c_2("Status")
    @a
    public Integer status;
    @c_2("Response")
    @a
    public List<PostesResponse> response = null;
    /**
     * Pinned posts come in their own list, so callers merging them with the response may see a
     * post twice.
     */
    @c_2("PinPosts")
    @a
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
