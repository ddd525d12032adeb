/*
 * Holds one post from the all-posts list, decoded by Gson with each field bound to a JSON key and
 * wrapped in plain getters and setters. GetAllPostResponse carries a list of these. Its fields and
 * keys repeat FavouritePostResponse, yet the two types are unrelated, so a list of one cannot be
 * passed where the other is expected without copying each field.
 */
package com.briririo.data.Models.getAllPostResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    /**
     * Starts null and stays null when Comments is absent, so a post with no comments may give null
     * from getComments() rather than an empty list.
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
    @SerializedName("IsFavoritePost")
    @Expose
    public Boolean isFavoritePost;
    @SerializedName("IsPinPost")
    @Expose
    public Boolean isPinPost;
    @SerializedName("ReactCount")
    @Expose
    public Integer reactCount;
    /**
     * ReactType and ReactCount are nullable Integers; comparing getReactType() to an int unboxes
     * it and throws NullPointerException when the key was missing.
     */
    @SerializedName("ReactType")
    @Expose
    public Integer reactType;
    /**
     * Gson matches the lowercase key text case-sensitively, so a capitalised Text key in the JSON
     * leaves this field null.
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
