package com.briririo.data.Models.getUniversityInfoResponse;

import e.g.d.v.a;
import e.g.d.v.c_2;

/**
 * Course offered by a university. Its wrapper-typed fields stay null when nothing sets them, so
 * callers must null-check before unboxing id, price, order or isAvailable.
 */
public class Course {

    @a
    @c_2("Id")
    public Integer id;
    @a
    @c_2("Title")
    public String title;
    @a
    @c_2("Created")
    public String created;
    @a
    @c_2("IsAvailable")
    public Boolean isAvailable;
    @a
    @c_2("Price")
    public Double price;
    /**
     * The string given to c_2 reads "Fk_univeristy", and the field keeps the same spelling.
     * Correcting either one would stop them lining up.
     */
    @a
    @c_2("Fk_univeristy")
    public Integer fkUniveristy;
    @a
    @c_2("Image")
    public String image;
    @a
    @c_2("TotalPlayLists")
    public Integer totalPlayLists;
    @a
    @c_2("Description")
    public String description;
    @a
    @c_2("Order")
    public Integer order;
    @a
    @c_2("DoctorName")
    public String doctorName;
    @a
    @c_2("University")
    public String university;
    @a
    @c_2("PaymentUrl")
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

    /**
     * Boxed Double, so a missing price is null rather than 0.0. Unboxing it directly throws
     * NullPointerException.
     */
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
