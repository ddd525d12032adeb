/*
 * Holds one answer option as Gson reads it from JSON: the option's id, its text and whether it is
 * the correct one. The getters and setters only copy fields.
 */
package com.briririo.data.Models.QuizsModel;

import com.google.gson.annotations.SerializedName;

public class AnswersItem{

	@SerializedName("IsTrue")
	public boolean isTrue;

	@SerializedName("Title")
	public String title;

	@SerializedName("Id")
	public int id;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public boolean isIsTrue(){
		return isTrue;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsTrue(boolean isTrue) {
		this.isTrue = isTrue;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
 	public String toString(){
		// Wraps every value in single quotes, so a null title prints as 'null' inside them.
		return 
			"AnswersItem{" + 
			"isTrue = '" + isTrue + '\'' + 
			",title = '" + title + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
