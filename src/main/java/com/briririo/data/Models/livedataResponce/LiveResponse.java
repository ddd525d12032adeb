package com.briririo.data.Models.livedataResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable. Its comments list holds Comment objects, which are Serializable too, and that has
 * to stay true for the whole object to serialize.
 */
public class  LiveResponse  implements Serializable {
    /**
     * Primitive long, so an unset id reads as 0. Every other numeric field here is boxed and reads
     * as null.
     */
    @a
    @c_2("Id")
    public long id;
    @a
    @c_2("UserImage")
    public String userImage;
    @a
    @c_2("Title")
    public String title;
    @a
    @c_2("FirstName")
    public String firstName;
    /**
     * The spelling "Detailes" is shared by the c_2 key, the field and its accessors.
     */
    @a
    @c_2("Detailes")
    public String detailes;
    @a
    @c_2("CreationDate")
    public String creationDate;
    @a
    @c_2("ReactType")
    public Integer reactType;
    @a
    @c_2("ReactCount")
    public Integer reactCount;
    /**
     * Null until set, not an empty list.
     */
    @a
    @c_2("Comments")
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
