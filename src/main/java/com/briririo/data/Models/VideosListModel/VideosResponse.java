package com.briririo.data.Models.VideosListModel;

import e.g.d.v.c_2;

import java.util.List;

/**
 * Envelope whose payload is a list of full VideosItem records.
 */
public class VideosResponse{

	@c_2("Message")
	public String message;

	/**
	 * Null when absent, so check for null before reading the list.
	 */
	@c_2("Response")
	public List<VideosItem> response;

	@c_2("Status")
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
