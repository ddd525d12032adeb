package com.briririo.data.Models.livedataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * Paged list of live entries with status and message. Status and Pages are primitives that default
 * to 0.
 */
public class LiveVideoResponce {

    @a
    @c_2("Response")
    public List<LiveResponse> response = null;
    /**
     * The field name is capitalised, unlike its neighbours. setPages assigns it directly because
     * the parameter name differs in case.
     */
    @a
    @c_2("Pages")
    public int Pages;
    @a
    @c_2("Message")
    public String message;
    @a
    @c_2("Status")
    public long status;

    public String getMessage() {
        return message;
    }

    public int getPages() {
        return Pages;
    }

    public List<LiveResponse> getResponse() {
        return response;
    }

    public long getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public void setResponse(List<LiveResponse> response) {
        this.response = response;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
