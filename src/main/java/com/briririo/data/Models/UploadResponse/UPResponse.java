package com.briririo.data.Models.UploadResponse;

import e.g.d.v.c_2;

/**
 * Envelope for an upload call. It has no setters, so the fields are filled only through
 * deserialization or direct assignment.
 */
public class UPResponse {

	@c_2("Message")
	public String message;

	@c_2("Response")
	public Response response;

	@c_2("Status")
	public int status;

	public String getMessage(){
		return message;
	}

	/**
	 * May be null when the upload fails or the key is absent.
	 */
	public Response getResponse(){
		return response;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"UPResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + response + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
