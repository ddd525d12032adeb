/*
 * Represents one post as Gson decodes it. It holds the author's id, name and image, the text and
 * optional image, creation and pin times as raw strings, react type and count, favorite and pinned
 * flags, and the nested comments. Implementing Serializable lets Java serialization write a whole
 * post, provided every reachable Comment is serializable too.
 */
package com.briririo.data.Models.addPostResponce;

import com.briririo.data.Models.livedataResponce.Comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostesResponse implements Serializable {

    /**
     * UserId is a String while Id is an Integer, so compare user ids with equals, not ==.
     */
    @SerializedName("UserId")
    @Expose
    public String userId;
    @SerializedName("Id")
    @Expose
    public Integer id;
    /**
     * The JSON key is lower-case "text", unlike the capitalized keys around it, and Gson matches
     * key names by exact case.
     */
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("CreationTime")
    @Expose
    public String creationTime;
    /**
     * All flags and counts here are boxed, so missing keys give null. For example, getReactCount()
     * + 1 throws NullPointerException when "ReactCount" was absent.
     */
    @SerializedName("IsFavoritePost")
    @Expose
    public Boolean isFavoritePost;
    @SerializedName("ReactType")
    @Expose
    public Integer reactType;
    @SerializedName("ReactCount")
    @Expose
    public Integer reactCount;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("UserImage")
    @Expose
    public String userImage;
    /**
     * Nested array of Comment objects from the livedataResponce package, null when the key is
     * absent.
     */
    @SerializedName("Comments")
    @Expose
    public List<Comment> comments = null;
    /**
     * Both time fields stay strings, so callers must parse them into dates.
     */
    @SerializedName("PinTime")
    @Expose
    public String pinTime;
    @SerializedName("IsPinPost")
    @Expose
    public Boolean isPinPost;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public Boolean getIsFavoritePost() {
        return isFavoritePost;
    }

    public void setIsFavoritePost(Boolean isFavoritePost) {
        this.isFavoritePost = isFavoritePost;
    }

    public Integer getReactType() {
        return reactType;
    }

    public void setReactType(Integer reactType) {
        this.reactType = reactType;
    }

    public Integer getReactCount() {
        return reactCount;
    }

    public void setReactCount(Integer reactCount) {
        this.reactCount = reactCount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public String getPinTime() {
        return pinTime;
    }

    public void setPinTime(String pinTime) {
        this.pinTime = pinTime;
    }

    public Boolean getIsPinPost() {
        return isPinPost;
    }

    public void setIsPinPost(Boolean isPinPost) {
        this.isPinPost = isPinPost;
    }

}
