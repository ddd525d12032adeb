/*
 * Describes one video entry from a JSON list, with text fields, a playlist number and four boolean
 * flags, all filled by Gson straight into the public fields. The getters and setters are plain
 * pass-throughs, and the boolean getters put is before the field name, so the getter for isFree is
 * isIsFree. toString joins all fourteen fields in declaration order.
 */
package com.briririo.data.Models.DashBoard.AllFreeVideos;

import com.google.gson.annotations.SerializedName;

public class AllFreeVideosItem {

    /**
     * Kept as the raw string from the JSON; no date parsing happens here, so any format the server
     * sends is stored unchanged.
     */
    @SerializedName("CreationDate")
    public String creationDate;

    @SerializedName("Description")
    public String description;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a map for an object, a list for
     * an array, or null.
     */
    @SerializedName("Messages")
    public Object messages;

    @SerializedName("Views")
    public Object views;

    @SerializedName("Title")
    public String title;

    /**
     * Links the video to a playlist by number; an absent key leaves 0.
     */
    @SerializedName("PlayListId")
    public int playListId;

    @SerializedName("Image")
    public String image;

    /**
     * The four flags default to false when their keys are absent, so a missing IsFree reads the
     * same as an explicit false.
     */
    @SerializedName("IsFeatured")
    public boolean isFeatured;

    @SerializedName("VideoUrl")
    public String videoUrl;

    @SerializedName("IsFree")
    public boolean isFree;

    /**
     * Key matching is exact and case-sensitive, so this reads only a JSON key written as
     * Extention.
     */
    @SerializedName("Extention")
    public String extention;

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

    public Object getViews(){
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

    public void setCreationDate(String creationDate){
        this.creationDate = creationDate;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setExtention(String extention){
        this.extention = extention;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setImage(String image){
        this.image = image;
    }

    public void setIsAvailable(boolean isAvailable){
        this.isAvailable = isAvailable;
    }

    public void setIsFeatured(boolean isFeatured){
        this.isFeatured = isFeatured;
    }

    public void setIsFree(boolean isFree){
        this.isFree = isFree;
    }

    public void setIsPaid(boolean isPaid){
        this.isPaid = isPaid;
    }

    public void setMessages(Object messages){
        this.messages = messages;
    }

    public void setPlayListId(int playListId){
        this.playListId = playListId;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
    }

    public void setViews(Object views){
        this.views = views;
    }

    @Override
    public String toString(){
        // Values appear in quotes, with booleans as true or false and nulls as null; a free item,
        // for example, prints ,isFree = 'true'.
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
                        "}";
    }
}
