/*
 * Holds one post as Gson decodes it from a JSON object: each public field is bound to a JSON key
 * through @SerializedName, and each getter and setter only reads or writes that field.
 * GetAllFavouritePostResponse wraps a list of these under its Response key. The fields and keys
 * match Response in the getAllPostResponse package, so a change to the server's post shape needs
 * the same edit in both classes.
 */
package com.briririo.data.Models.getAllFavouritePostResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouritePostResponse {

    /**
     * Starts null and stays null when Comments is absent, so getComments() can return null rather
     * than an empty list and callers must check before iterating.
     */
    @SerializedName("Comments")
    @Expose
    public List<Comment> comments = null;
    @SerializedName("CreationTime")
    @Expose
    public String creationTime;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("Image")
    @Expose
    public String image;
    /**
     * Boolean and Integer wrappers stay null when their key is missing, so unboxing a getter
     * result such as getIsFavoritePost() into a boolean throws NullPointerException.
     */
    @SerializedName("IsFavoritePost")
    @Expose
    public Boolean isFavoritePost;
    @SerializedName("IsPinPost")
    @Expose
    public Boolean isPinPost;
    @SerializedName("ReactCount")
    @Expose
    public Integer reactCount;
    @SerializedName("ReactType")
    @Expose
    public Integer reactType;
    /**
     * This key is lowercase text, unlike the capitalised keys around it; Gson matches names
     * case-sensitively, so a JSON key Text would leave this field null.
     */
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("UserId")
    @Expose
    public String userId;
    @SerializedName("UserImage")
    @Expose
    public String userImage;

    public List<Comment> getComments() {
        return comments;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsFavoritePost() {
        return isFavoritePost;
    }

    public Boolean getIsPinPost() {
        return isPinPost;
    }

    public Integer getReactCount() {
        return reactCount;
    }

    public Integer getReactType() {
        return reactType;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFavoritePost(Boolean isFavoritePost) {
        this.isFavoritePost = isFavoritePost;
    }

    public void setIsPinPost(Boolean isPinPost) {
        this.isPinPost = isPinPost;
    }

    public void setReactCount(Integer reactCount) {
        this.reactCount = reactCount;
    }

    public void setReactType(Integer reactType) {
        this.reactType = reactType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
