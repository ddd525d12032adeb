/*
 * Decodes the questions envelope: Response is a list of QuizQuestionsResponse, each holding
 * Question objects that in turn hold Answer options, with Message, Pages and Status alongside.
 */
package com.briririo.data.Models.getQuestionsByIdResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetQuestionsByIdResponce {

@SerializedName("Message")
@Expose
public String message;
@SerializedName("Pages")
@Expose
public Integer pages;
/**
 * Starts as an empty ArrayList, so it stays empty rather than null when the Response key is
 * absent, unlike the null-initialised lists in the post models.
 */
@SerializedName("Response")
@Expose
public List<QuizQuestionsResponse> response = new ArrayList<>();
@SerializedName("Status")
@Expose
public Integer status;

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

public List<QuizQuestionsResponse> getResponse() {
return response;
}

public void setResponse(List<QuizQuestionsResponse> response) {
this.response = response;
}

public Integer getStatus() {
return status;
}

public void setStatus(Integer status) {
this.status = status;
}

}
