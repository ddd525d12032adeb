/*
 * Wraps a quiz reply. Gson fills message and status from the top-level keys and builds the
 * same-package Response from the "Response" object.
 */
package com.briririo.data.Models.QuizsModel;

import com.google.gson.annotations.SerializedName;

public class QuizesResponse{

	@SerializedName("Message")
	public String message;

	/**
	 * Stays null when the JSON has no "Response" key or that key is null, so callers must check it
	 * before reading the quiz.
	 */
	@SerializedName("Response")
	public Response response;

	@SerializedName("Status")
	public int status;

	public String getMessage(){
		return message;
	}

	public Response getResponse(){
		return response;
	}

	public int getStatus(){
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"QuizesResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + response + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
