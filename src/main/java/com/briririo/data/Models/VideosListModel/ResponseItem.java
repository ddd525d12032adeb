package com.briririo.data.Models.VideosListModel;

import e.g.d.v.c_2;

/**
 * One URL pair as sent by the server. The misspelled key "EncryptedURLVlaue" must stay as is to
 * match the payload.
 */
public class ResponseItem{

	@c_2("EncryptedURLVlaue")
	public String encryptedURLVlaue;

	@c_2("EncryptedURLKey")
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
