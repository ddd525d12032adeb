/*
 * Holds one course entry that Gson decodes from a university-info reply. Each JSON key named in
 * @SerializedName fills the field below it, and the getters and setters only read and write those
 * public fields. Instances arrive inside the courses list of Response, which sits inside
 * GetUniversityInfoResponse. Every field is a boxed or reference type, so a key absent from the
 * JSON leaves its field null rather than zero or false.
 */
package com.briririo.data.Models.getUniversityInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Course {

    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Created")
    public String created;
    /**
     * Boxed Boolean, so it is true, false or null when "IsAvailable" is absent. Unboxing it
     * directly throws NullPointerException in the null case, while Boolean.TRUE.equals does not.
     */
    @Expose
    @SerializedName("IsAvailable")
    public Boolean isAvailable;
    /**
     * Boxed Double, so code that unboxes it, for example to format a price, throws
     * NullPointerException when the reply has no "Price".
     */
    @Expose
    @SerializedName("Price")
    public Double price;
    /**
     * Filled only from a key spelled exactly "Fk_univeristy". Changing the annotation value stops
     * Gson from filling this field.
     */
    @Expose
    @SerializedName("Fk_univeristy")
    public Integer fkUniveristy;
    @Expose
    @SerializedName("Image")
    public String image;
    @Expose
    @SerializedName("TotalPlayLists")
    public Integer totalPlayLists;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Order")
    public Integer order;
    @Expose
    @SerializedName("DoctorName")
    public String doctorName;
    @Expose
    @SerializedName("University")
    public String university;
    @Expose
    @SerializedName("PaymentUrl")
    public String paymentUrl;

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Integer getFkUniveristy() {
        return fkUniveristy;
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

    public Integer getOrder() {
        return order;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public Double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalPlayLists() {
        return totalPlayLists;
    }

    public String getUniversity() {
        return university;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFkUniveristy(Integer fkUniveristy) {
        this.fkUniveristy = fkUniveristy;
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

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPlayLists(Integer totalPlayLists) {
        this.totalPlayLists = totalPlayLists;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}
