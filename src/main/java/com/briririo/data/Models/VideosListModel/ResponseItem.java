/*
 * Pairs the two strings sent under "EncryptedURLKey" and "EncryptedURLVlaue". Gson matches keys by
 * the SerializedName value, not the Java field name, so those annotation spellings must match the
 * JSON exactly.
 */
package com.briririo.data.Models.VideosListModel;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("EncryptedURLVlaue")
	public String encryptedURLVlaue;

	@SerializedName("EncryptedURLKey")
	public String encryptedURLKey;

	public String getEncryptedURLKey(){
		return encryptedURLKey;
	}

	public String getEncryptedURLVlaue(){
		return encryptedURLVlaue;
	}

	public void setEncryptedURLKey(String encryptedURLKey) {
		this.encryptedURLKey = encryptedURLKey;
	}

	public void setEncryptedURLVlaue(String encryptedURLVlaue) {
		this.encryptedURLVlaue = encryptedURLVlaue;
	}

	@Override
 	public String toString(){
		return 
			"ResponseItem{" + 
			"encryptedURLVlaue = '" + encryptedURLVlaue + '\'' + 
			",encryptedURLKey = '" + encryptedURLKey + '\'' + 
			"}";
		}
}
