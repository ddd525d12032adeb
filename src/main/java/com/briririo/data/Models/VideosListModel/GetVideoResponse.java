package com.briririo.data.Models.VideosListModel;

import e.g.d.v.c_2;

import java.util.List;

/**
 * Envelope whose payload is a list of key/value URL pairs rather than full video records.
 */
public class GetVideoResponse{

	@c_2("Message")
	public String message;

	/**
	 * Null when absent, so check for null as well as for an empty list.
	 */
	@c_2("Response")
	public List<ResponseItem> response;

	@c_2("Status")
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
		return 
			"GetVideoResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + response + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
