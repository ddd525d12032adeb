package com.briririo.data.Models.UploadResponse;

import e.g.d.v.c_2;

import java.util.List;

/**
 * Upload result holding the stored paths, one entry per uploaded item.
 */
public class Response{

	@c_2("path")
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
