/*
 * Describes a single video with its text, playlist link, flags and several loosely typed parts,
 * all set by Gson from matching JSON keys. Unlike AllFreeVideosItem, Messages is a typed List, and
 * the item also carries PlayList, UserPlaylistVideos and WatchLater. The accessors read and write
 * the public fields directly, and toString prints all seventeen of them.
 */
package com.briririo.data.Models.DashBoard.FeaturedVideos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedVideoItem {

    /**
     * A JSON array here becomes a list whose elements take Gson's default shapes, maps for objects
     * and Double for numbers; a non-array value makes parsing fail.
     */
    @SerializedName("Messages")
    public List<Object> messages;

    /**
     * Stored as an untyped Object, so a nested playlist object arrives as a map rather than a
     * typed model; the numeric PlayListId is read separately, and nothing here compares the two.
     */
    @SerializedName("PlayList")
    public Object playList;

    @SerializedName("CreationDate")
    public String creationDate;

    @SerializedName("Description")
    public String description;

    @SerializedName("Views")
    public Object views;

    /**
     * Like PlayList, this keeps whatever JSON arrives without a fixed type, so callers must check
     * its runtime type before casting.
     */
    @SerializedName("UserPlaylistVideos")
    public Object userPlaylistVideos;

    @SerializedName("Title")
    public String title;

    @SerializedName("PlayListId")
    public int playListId;

    @SerializedName("Image")
    public String image;

    /**
     * Each flag stays false when its key is absent, so callers cannot tell a missing key from an
     * explicit false.
     */
    @SerializedName("IsFeatured")
    public boolean isFeatured;

    @SerializedName("VideoUrl")
    public String videoUrl;

    @SerializedName("IsFree")
    public boolean isFree;

    @SerializedName("Extention")
    public String extention;

    /**
     * Untyped like the other nested parts; a JSON null or a missing key leaves it null.
     */
    @SerializedName("WatchLater")
    public Object watchLater;

    @SerializedName("IsAvailable")
    public boolean isAvailable;

    @SerializedName("IsPaid")
    public boolean isPaid;

    /**
     * A key absent from the JSON leaves id at 0.
     */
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

    public List<Object> getMessages(){
        return messages;
    }

    public Object getPlayList(){
        return playList;
    }

    public int getPlayListId(){
        return playListId;
    }

    public String getTitle(){
        return title;
    }

    public Object getUserPlaylistVideos(){
        return userPlaylistVideos;
    }

    public String getVideoUrl(){
        return videoUrl;
    }

    public Object getViews(){
        return views;
    }

    public Object getWatchLater(){
        return watchLater;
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

    public void setMessages(List<Object> messages){
        this.messages = messages;
    }

    public void setPlayList(Object playList){
        this.playList = playList;
    }

    public void setPlayListId(int playListId){
        this.playListId = playListId;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setUserPlaylistVideos(Object userPlaylistVideos){
        this.userPlaylistVideos = userPlaylistVideos;
    }

    public void setVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
    }

    public void setViews(Object views){
        this.views = views;
    }

    public void setWatchLater(Object watchLater){
        this.watchLater = watchLater;
    }

    @Override
    public String toString(){
        // The label is Response and the field order differs from the declarations, starting with
        // playList; a list field prints as bracketed comma-separated entries, such as messages =
        // '[]' for an empty array.
        return
                "Response{" +
                        "playList = '" + playList + '\'' +
                        ",creationDate = '" + creationDate + '\'' +
                        ",description = '" + description + '\'' +
                        ",views = '" + views + '\'' +
                        ",messages = '" + messages + '\'' +
                        ",userPlaylistVideos = '" + userPlaylistVideos + '\'' +
                        ",title = '" + title + '\'' +
                        ",playListId = '" + playListId + '\'' +
                        ",image = '" + image + '\'' +
                        ",isFeatured = '" + isFeatured + '\'' +
                        ",videoUrl = '" + videoUrl + '\'' +
                        ",isFree = '" + isFree + '\'' +
                        ",extention = '" + extention + '\'' +
                        ",watchLater = '" + watchLater + '\'' +
                        ",isAvailable = '" + isAvailable + '\'' +
                        ",isPaid = '" + isPaid + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
