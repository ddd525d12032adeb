/*
 * Decodes the quiz check envelope: Message and Status sit beside a Response object that Gson turns
 * into a CheckQuizResponse.
 */
package com.briririo.data.Models.getCheckQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckQuizResponce   {

@SerializedName("Message")
@Expose
public String message;
/**
 * Null when the Response key is missing, so check getResponse() for null before calling isActive()
 * on it.
 */
@SerializedName("Response")
@Expose
public CheckQuizResponse response;
@SerializedName("Status")
@Expose
public Integer status;

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public CheckQuizResponse getResponse() {
return response;
}

public void setResponse(CheckQuizResponse response) {
this.response = response;
}

public Integer getStatus() {
return status;
}

public void setStatus(Integer status) {
this.status = status;
}

}
