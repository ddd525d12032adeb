/*
 * Top-level upload reply whose "Response" object Gson maps onto the same-package Response, which
 * holds paths. With no setters, Gson sets the fields by reflection, or callers write the public
 * fields directly.
 */
package com.briririo.data.Models.UploadResponse;

import com.google.gson.annotations.SerializedName;

public class UPResponse {

	@SerializedName("Message")
	public String message;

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
