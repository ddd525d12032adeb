/*
 * Describes one live post as Gson decodes it from an element of the "Response" array in
 * LiveVideoResponce. It carries the poster's name and image, the title, details, creation date,
 * reaction data and a Comment list. It implements Serializable, and because comments holds Comment
 * objects, which are also Serializable, a whole post with its comments can pass through Java
 * serialization.
 */
package com.briririo.data.Models.livedataResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class  LiveResponse  implements Serializable {
    /**
     * Primitive long, so a reply without "Id" yields 0 instead of null.
     */
    @Expose
    @SerializedName("Id")
    public long id;
    @Expose
    @SerializedName("UserImage")
    public String userImage;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    /**
     * Filled from a key spelled exactly "Detailes", matching the field and accessor names.
     */
    @Expose
    @SerializedName("Detailes")
    public String detailes;
    @Expose
    @SerializedName("CreationDate")
    public String creationDate;
    /**
     * Boxed Integers, null when "ReactType" or "ReactCount" is absent, so unboxing them needs a
     * null check first.
     */
    @Expose
    @SerializedName("ReactType")
    public Integer reactType;
    @Expose
    @SerializedName("ReactCount")
    public Integer reactCount;
    /**
     * Null if the post arrives without a "Comments" key. The list object itself must be
     * serializable for the post to serialize, which holds for the ArrayList Gson builds by
     * default.
     */
    @Expose
    @SerializedName("Comments")
    public List<Comment> comments = null;
    public List<Comment> getComments() {
        return comments;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDetailes() {
        return detailes;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public Integer getReactCount() {
        return reactCount;
    }

    public Integer getReactType() {
        return reactType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDetailes(String detailes) {
        this.detailes = detailes;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReactCount(Integer reactCount) {
        this.reactCount = reactCount;
    }

    public void setReactType(Integer reactType) {
        this.reactType = reactType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
