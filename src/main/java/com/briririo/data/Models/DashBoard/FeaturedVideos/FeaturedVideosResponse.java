/*
 * Wraps one FeaturedVideoItem, not a list, with a status and a message, so the Response key must
 * hold a JSON object; an array there makes Gson parsing fail.
 */
package com.briririo.data.Models.DashBoard.FeaturedVideos;

import com.google.gson.annotations.SerializedName;

public class FeaturedVideosResponse {


	@SerializedName("Response")
	public FeaturedVideoItem featuredVideoItem;

	@SerializedName("Message")
	public String message;

	@SerializedName("Status")
	public int status;

	public String getMessage(){
		return message;
	}

	/**
	 * Returns the single item stored in featuredVideoItem, which toString prints under the label
	 * response.
	 */
	public FeaturedVideoItem getResponse(){
		return featuredVideoItem;
	}

	public int getStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResponse(FeaturedVideoItem featuredVideoItem){
		this.featuredVideoItem = featuredVideoItem;
	}

	public void setStatus(int status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"FeaturedVideosResponse{" + 
			"status = '" + status + '\'' + 
			",response = '" + featuredVideoItem + '\'' +
			",message = '" + message + '\'' + 
			"}";
		}
}
