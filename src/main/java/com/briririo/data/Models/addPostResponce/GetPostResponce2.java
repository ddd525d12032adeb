/*
 * Same paging envelope as GetPostResponce, but Gson decodes the "Response" array into
 * PostsPendingResponse items, and there is no pinned list.
 */
package com.briririo.data.Models.addPostResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPostResponce2 {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Integer, so pages and status are null when their keys are absent. Check them before
     * comparing with an int, since unboxing null throws NullPointerException.
     */
    @SerializedName("Pages")
    @Expose
    public Integer pages;
    @SerializedName("Status")
    @Expose
    public Integer status;
    /**
     * Stays null unless the reply includes a "Response" array.
     */
    @SerializedName("Response")
    @Expose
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
