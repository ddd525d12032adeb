/*
 * Describes one video entry as Gson decodes it. It holds text fields such as title, description,
 * image, video URL and extension, the playlist and entry ids, and flags for featured, free, paid,
 * available and YouTube. Views and creation date arrive as strings, so callers must handle any
 * number or date parsing; the class only stores and returns values.
 */
package com.briririo.data.Models.VideosListModel;

import com.google.gson.annotations.SerializedName;

public class VideosItem {

	@SerializedName("CreationDate")
	public String creationDate;

	@SerializedName("Description")
	public String description;

	/**
	 * Declared as Object, so Gson stores the raw JSON shape here, such as a map, list or null, and
	 * callers must cast it.
	 */
	@SerializedName("Messages")
	public Object messages;

	/**
	 * Kept as a string, but Gson still accepts a JSON number here and stores its text, e.g. 42
	 * becomes "42".
	 */
	@SerializedName("Views")
	public String views;

	@SerializedName("Title")
	public String title;

	/**
	 * Primitive ints, as is id: an absent key leaves 0, which can't be told apart from a real
	 * value of 0.
	 */
	@SerializedName("PlayListId")
	public int playListId;

	@SerializedName("Image")
	public String image;

	/**
	 * Primitive booleans default to false when the key is missing, so an absent IsFeatured,
	 * IsFree, IsAvailable, IsPaid or IsYoutube reads as false.
	 */
	@SerializedName("IsFeatured")
	public boolean isFeatured;

	@SerializedName("VideoUrl")
	public String videoUrl;

	@SerializedName("Extention")
	public String extention;

	/**
	 * Its getter is getIsYoutube, not isIsYoutube as for the other flags, so callers must use that
	 * name.
	 */
	@SerializedName("IsYoutube")
	public boolean IsYoutube;

	@SerializedName("IsFree")
	public boolean isFree;

	@SerializedName("IsAvailable")
	public boolean isAvailable;

	@SerializedName("IsPaid")
	public boolean isPaid;

	@SerializedName("Id")
	public int id;

	public String getCreationDate(){
		return creationDate;
	}

	public String getDescription(){
		return description;
	}

	public String getExtention(){
		return extention;
	}

	public int getId(){
		return id;
	}

	public String getImage(){
		return image;
	}

	public boolean getIsYoutube(){
		return IsYoutube;
	}

	public Object getMessages(){
		return messages;
	}

	public int getPlayListId(){
		return playListId;
	}

	public String getTitle(){
		return title;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public String getViews(){
		return views;
	}

	public boolean isIsAvailable(){
		return isAvailable;
	}

	public boolean isIsFeatured(){
		return isFeatured;
	}

	public boolean isIsFree(){
		return isFree;
	}

	public boolean isIsPaid(){
		return isPaid;
	}


	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtention(String extention) {
		this.extention = extention;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public void setIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	public void setIsFree(boolean isFree) {
		this.isFree = isFree;
	}

	public void setIsPaid(boolean isPaid) {
		this.isPaid = isPaid;
	}

	public void setIsYoutube(boolean isYoutube) {
		// No "this." is needed because the parameter isYoutube differs in case from the field
		// IsYoutube and does not shadow it.
		IsYoutube = isYoutube;
	}

	public void setMessages(Object messages) {
		this.messages = messages;
	}

	public void setPlayListId(int playListId) {
		this.playListId = playListId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setViews(String views) {
		this.views = views;
	}

	@Override
 	public String toString(){
		return 
			"ResponseItem{" + 
			"creationDate = '" + creationDate + '\'' + 
			",description = '" + description + '\'' + 
			",messages = '" + messages + '\'' + 
			",views = '" + views + '\'' + 
			",title = '" + title + '\'' + 
			",playListId = '" + playListId + '\'' + 
			",image = '" + image + '\'' + 
			",isFeatured = '" + isFeatured + '\'' + 
			",videoUrl = '" + videoUrl + '\'' + 
			",isFree = '" + isFree + '\'' + 
			",extention = '" + extention + '\'' + 
			",isAvailable = '" + isAvailable + '\'' + 
			",isPaid = '" + isPaid + '\'' + 
			",id = '" + id + '\'' + 
			",IsYoutube = '" + IsYoutube + '\'' + 
			"}";
		}
}
