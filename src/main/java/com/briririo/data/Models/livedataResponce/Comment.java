package com.briririo.data.Models.livedataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * Serializable, so every field type must stay serializable. There is no no-argument constructor,
 * only the two below.
 */
public class Comment implements Serializable {

    @a
    @c_2("UserImage")
    public String userImage;
    @a
    @c_2("Id")
    public Integer id;
    @a
    @c_2("UserId")
    public String userId;
    @a
    @c_2("FirstName")
    public String firstName;
    @a
    @c_2("CreationTime")
    public String creationTime;
    @a
    @c_2("text")
    public String text;
    @a
    @c_2("Image")
    public String image;

    /**
     * The userName argument is stored in firstName. Fields that no parameter feeds stay at their
     * defaults.
     */
    public Comment(String userImage, String userName, String text, String creationTime, String id, String image) {
        this.userImage = userImage;
        this.firstName = userName;
        this.text = text;
        this.creationTime = creationTime;
        this.image = image;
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

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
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

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * This overload also stores the numeric id. As in the other constructor, userName lands in
     * firstName.
     */
    public Comment(Integer id, String userImage, String userName, String text, String creationTime, String userId, String image) {
        this.id = id;
        this.userImage = userImage;
        this.firstName = userName;
        this.text = text;
        this.creationTime = creationTime;
        this.image = image;
    }
}
