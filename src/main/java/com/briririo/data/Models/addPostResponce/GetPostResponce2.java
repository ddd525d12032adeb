package com.briririo.data.Models.addPostResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * Same paged envelope as GetPostResponce, but it holds pending posts and has no pinned list.
 */
public class GetPostResponce2 {

    @c_2("Message")
    @a
    public String message;
    /**
     * Null when missing. Guard it before unboxing.
     */
    @c_2("Pages")
    @a
    public Integer pages;
    @c_2("Status")
    @a
    public Integer status;
    /**
     * Starts as null and stays null if the key is absent.
     */
    @c_2("Response")
    @a
    public List<PostsPendingResponse> response = null;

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

    public List<PostsPendingResponse> getResponse() {
        return response;
    }

    public void setResponse(List<PostsPendingResponse> response) {
        this.response = response;
    }

}
