package com.briririo.data.Models.pdfGetResponse;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.util.List;

/**
 * Paged list of PDF groups. Here status and pages are boxed Integers, so they read null when
 * absent, not 0.
 */
public class GetAllPdfResponse {

    @a
    @c_2("Message")
    public String message;
    /**
     * Refers to the pdfGetResponse Response type. Null until set.
     */
    @a
    @c_2("Response")
    public List<Response> response = null;
    @a
    @c_2("Status")
    public Integer status;
    @a
    @c_2("Pages")
    public Integer pages;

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
