/*
 * Wraps the all-category quiz response: a message, a status code, a page count and the list of
 * QuizCategoryResponse items, filled by Gson from the keys named in @SerializedName.
 */
package com.briririo.data.Models.getQuizAllCategoryResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetQuizAllCategoryResponce {

    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * The initializer gives an empty list when the Response key is absent, but a JSON null or
     * setResponse(null) still leaves it null.
     */
    @Expose
    @SerializedName("Response")
    public List<QuizCategoryResponse> response = new ArrayList<QuizCategoryResponse>();
    @Expose
    @SerializedName("Pages")
    public Integer pages;
    @Expose
    @SerializedName("Status")
    public Integer status;

    public String getMessage() {
        return message;
    }

    public List<QuizCategoryResponse> getResponse() {
        return response;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<QuizCategoryResponse> response) {
        this.response = response;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
