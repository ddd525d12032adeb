/*
 * Holds the list of path strings that an upload reply returns under "path". It has a getter but no
 * setter.
 */
package com.briririo.data.Models.UploadResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("path")
	public List<String> path;

	public List<String> getPath(){
		return path;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"path = '" + path + '\'' + 
			"}";
		}
}
