/*
 * Holds one comment on a live post. Gson fills it from keys such as "UserImage", "FirstName" and
 * "text", or code builds it with either constructor. It is Serializable because LiveResponse,
 * itself Serializable, keeps a list of these, so every field here must stay serializable too. The
 * class has no no-argument constructor, so Gson creates instances without running either
 * constructor, and only JSON keys set the fields then.
 */
package com.briririo.data.Models.livedataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {

    @Expose
    @SerializedName("UserImage")
    public String userImage;
    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("UserId")
    public String userId;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    @Expose
    @SerializedName("CreationTime")
    public String creationTime;
    /**
     * Uses the lower-case key "text", unlike the capitalised keys of the other fields.
     */
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("Image")
    public String image;

    /**
     * Sets the image, name, text and time fields and leaves id and userId null, so getId returns
     * null for comments built here.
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
     * Sets all seven fields. The parameter order puts userImage before userName and userId after
     * creationTime, so callers must match that order.
     */
    public Comment(Integer id, String userImage, String userName, String text, String creationTime, String userId, String image) {
        this.id = id;
        this.userId = userId;
        this.userImage = userImage;
        this.firstName = userName;
        this.text = text;
        this.creationTime = creationTime;
        this.image = image;
    }
}
