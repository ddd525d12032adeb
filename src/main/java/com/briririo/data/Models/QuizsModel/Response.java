/*
 * Carries one quiz as Gson decodes it: its id and title, the linked video id, an availability
 * flag, the creation value as a raw string, and the list of QuestionsItem entries. The accessors
 * only read and write fields, so callers must do any parsing of created or image.
 */
package com.briririo.data.Models.QuizsModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("VideoId")
	public int videoId;

	@SerializedName("IsAvailable")
	public boolean isAvailable;

	/**
	 * Null when the key is absent, while an empty JSON array gives an empty list.
	 */
	@SerializedName("Questions")
	public List<QuestionsItem> questions;

	@SerializedName("Id")
	public int id;

	@SerializedName("QuizTitle")
	public String quizTitle;

	/**
	 * Typed as Object, so Gson keeps whatever JSON value arrives here: a map, list, string,
	 * double, boolean or null.
	 */
	@SerializedName("Image")
	public Object image;

	@SerializedName("Created")
	public String created;

	public String getCreated(){
		return created;
	}

	public int getId(){
		return id;
	}

	public Object getImage(){
		return image;
	}

	public List<QuestionsItem> getQuestions(){
		return questions;
	}

	public String getQuizTitle(){
		return quizTitle;
	}

	public int getVideoId(){
		return videoId;
	}

	public boolean isIsAvailable(){
		return isAvailable;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(Object image) {
		this.image = image;
	}

	public void setIsAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public void setQuestions(List<QuestionsItem> questions) {
		this.questions = questions;
	}

	public void setQuizTitle(String quizTitle) {
		this.quizTitle = quizTitle;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"videoId = '" + videoId + '\'' + 
			",isAvailable = '" + isAvailable + '\'' + 
			",questions = '" + questions + '\'' + 
			",id = '" + id + '\'' + 
			",quizTitle = '" + quizTitle + '\'' + 
			",image = '" + image + '\'' + 
			",created = '" + created + '\'' + 
			"}";
		}
}
