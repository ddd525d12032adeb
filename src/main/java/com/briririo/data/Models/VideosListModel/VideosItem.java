package com.briririo.data.Models.VideosListModel;

import e.g.d.v.c_2;

/**
 * One video entry. toString labels it "ResponseItem", so log output shows that name, not
 * VideosItem.
 */
public class VideosItem {

	@c_2("CreationDate")
	public String creationDate;

	@c_2("Description")
	public String description;

	/**
	 * Typed as Object because its shape isn't fixed here. Its contents depend on the parser.
	 */
	@c_2("Messages")
	public Object messages;

	/**
	 * A string, not a number, so any numeric handling has to parse it first.
	 */
	@c_2("Views")
	public String views;

	@c_2("Title")
	public String title;

	@c_2("PlayListId")
	public int playListId;

	@c_2("Image")
	public String image;

	@c_2("IsFeatured")
	public boolean isFeatured;

	@c_2("VideoUrl")
	public String videoUrl;

	/**
	 * The key is spelled "Extention" and has to keep that spelling.
	 */
	@c_2("Extention")
	public String extention;

	/**
	 * The capitalized field name doesn't matter for mapping, since the annotation fixes the JSON
	 * key. The getter is getIsYoutube, unlike the isIs prefix on the other booleans.
	 */
	@c_2("IsYoutube")
	public boolean IsYoutube;

	@c_2("IsFree")
	public boolean isFree;

	@c_2("IsAvailable")
	public boolean isAvailable;

	@c_2("IsPaid")
	public boolean isPaid;

	@c_2("Id")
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
