/*
 * Reply envelope whose "Response" array Gson turns into a list of VideosItem entries, alongside
 * the message text and numeric status.
 */
package com.briririo.data.Models.VideosListModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosResponse{

	@SerializedName("Message")
	public String message;

	/**
	 * Null if the key is missing or null, and an empty array yields an empty list, so test for
	 * both before indexing.
	 */
	@SerializedName("Response")
	public List<VideosItem> response;

	@SerializedName("Status")
	public int status;

	public String getMessage(){
		return message;
	}

	public List<VideosItem> getResponse(){
		return response;
	}

	public int getStatus(){
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResponse(List<VideosItem> response) {
		this.response = response;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"VideosResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + response + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
