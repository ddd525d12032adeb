package com.briririo.data.Models.addPostResponce;

import com.briririo.data.Models.livedataResponce.Comment;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * One post. It is Serializable so it can be put into an Intent or Bundle, which means the Comment
 * type it holds must also be Serializable, or serialization fails at runtime.
 */
public class PostesResponse implements Serializable {

    @c_2("UserId")
    @a
    public String userId;
    @c_2("Id")
    @a
    public Integer id;
    @c_2("text")
    @a
    public String text;
    @c_2("Image")
    @a
    public String image;
    @c_2("CreationTime")
    @a
    public String creationTime;
    /**
     * Boxed Boolean, so it can be null. Using it directly in a condition throws when it is unset.
     */
    @c_2("IsFavoritePost")
    @a
    public Boolean isFavoritePost;
    /**
     * Null when the user hasn't reacted or the key is missing, so unbox only after a null check.
     */
    @c_2("ReactType")
    @a
    public Integer reactType;
    /**
     * Null when absent rather than 0. Check for null before any arithmetic.
     */
    @c_2("ReactCount")
    @a
    public Integer reactCount;
    @c_2("FirstName")
    @a
    public String firstName;
    @c_2("UserImage")
    @a
    public String userImage;
    /**
     * Null rather than an empty list when absent.
     */
    @c_2("Comments")
    @a
    public List<Comment> comments = null;
    @c_2("PinTime")
    @a
    public String pinTime;
    /**
     * Boxed like isFavoritePost, so compare with Boolean.TRUE.equals to avoid a null unboxing
     * error.
     */
    @c_2("IsPinPost")
    @a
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
