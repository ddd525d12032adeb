/*
 * Reply envelope whose "Response" key is a JSON array. Gson decodes it into a list of ResponseItem
 * string pairs, next to message and status.
 */
package com.briririo.data.Models.VideosListModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVideoResponse{

	@SerializedName("Message")
	public String message;

	@SerializedName("Response")
	public List<ResponseItem> response;

	/**
	 * An int, so a missing "Status" key decodes as 0 rather than null.
	 */
	@SerializedName("Status")
	public int status;

	public String getMessage(){
		return message;
	}

	public List<ResponseItem> getResponse(){
		return response;
	}

	public int getStatus(){
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResponse(List<ResponseItem> response) {
		this.response = response;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		// Prints the list through List.toString, which calls each ResponseItem.toString in turn.
		return 
			"GetVideoResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + response + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
