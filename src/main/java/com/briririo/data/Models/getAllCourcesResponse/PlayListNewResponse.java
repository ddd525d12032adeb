/*
 * Gson mapping for one catalogue entry: id, title, description, references as both a string and a
 * list, creation date, image, two prices, availability, a parent course id and name, video count,
 * order and available views. Every field is a boxed or reference type, so any key missing from the
 * JSON leaves null rather than 0 or false. The getters and setters are plain pass-throughs with no
 * validation, conversion or derived values. Callers must therefore handle null on each read.
 */
package com.briririo.data.Models.getAllCourcesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayListNewResponse {

    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    /**
     * "References" arrives as a single string, while "ReferencesArray" carries a list. Nothing
     * here derives one from the other, so each is only as filled as the JSON makes it.
     */
    @Expose
    @SerializedName("References")
    public String references;
    /**
     * Kept as the raw JSON string. No date parsing or format check happens here.
     */
    @Expose
    @SerializedName("CreationDate")
    public String creationDate;

    @Expose
    @SerializedName("Image")
    public String image;
    /**
     * "Price" and "NewPrice" are independent Double values. Nothing in this class compares them or
     * chooses between them, so that choice belongs to the caller.
     */
    @Expose
    @SerializedName("Price")
    public Double price;
    /**
     * A Boolean, so if (getIsAvailable()) throws NullPointerException when the key was absent.
     * Boolean.TRUE.equals(getIsAvailable()) treats absent as false.
     */
    @Expose
    @SerializedName("IsAvailable")
    public Boolean isAvailable;
    @Expose
    @SerializedName("CourseId")
    public Integer courseId;
    @Expose
    @SerializedName("TotalVideos")
    public Integer totalVideos;
    @Expose
    @SerializedName("CourseName")
    public String courseName;
    @Expose
    @SerializedName("NewPrice")
    public Double newPrice;
    /**
     * Boxed, so sorting entries by order needs a comparator that handles null, for example one
     * that places null last.
     */
    @Expose
    @SerializedName("Order")
    public Integer order;
    @Expose
    @SerializedName("AvailableViews")
    public Integer availableViews;
    /**
     * Stays null when "ReferencesArray" is missing or null, and an empty JSON array gives an empty
     * list, so callers check for null before iterating.
     */
    @Expose
    @SerializedName("ReferencesArray")
    public List<String> referencesArray = null;

    public Integer getAvailableViews() {
        return availableViews;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public Double getNewPrice() {
        return newPrice;
    }

    public Integer getOrder() {
        return order;
    }

    public Double getPrice() {
        return price;
    }

    public String getReferences() {
        return references;
    }

    public List<String> getReferencesArray() {
        return referencesArray;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalVideos() {
        return totalVideos;
    }

    public void setAvailableViews(Integer availableViews) {
        this.availableViews = availableViews;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setNewPrice(Double newPrice) {
        this.newPrice = newPrice;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setReferences(String references) {
        this.references = references;
    }

    public void setReferencesArray(List<String> referencesArray) {
        this.referencesArray = referencesArray;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalVideos(Integer totalVideos) {
        this.totalVideos = totalVideos;
    }
}
