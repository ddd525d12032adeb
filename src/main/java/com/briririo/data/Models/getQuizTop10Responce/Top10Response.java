/*
 * Holds one row of the top-10 list as Gson maps it from JSON, and adds three derived getters that
 * present the stored values without changing them.
 */
package com.briririo.data.Models.getQuizTop10Responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Top10Response implements Serializable {
    @Expose
    @SerializedName("ID")
    public Integer id;
    @Expose
    @SerializedName("StudentName")
    public String studentName;
    /**
     * Degree and AnswerDuration arrive as strings and are shown as received; nothing here converts
     * them to numbers.
     */
    @Expose
    @SerializedName("Degree")
    public String degree;
    @Expose
    @SerializedName("Image")
    public String Image;
    @Expose
    @SerializedName("AnswerDuration")
    public String answerDuration;

    public String getAnswerDuration() {
        return answerDuration;
    }

    public String getDegree() {
        return degree;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return Image;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setAnswerDuration(String answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /** The names the winners list reads: name, "degree (duration)" and photo. */
    public String getName() {
        return studentName;
    }

    /**
     * Joins the two strings with plain concatenation: degree "18" and duration "03:20" give "18
     * (03:20)"; a null field is printed as the text "null", as in "18 (null)".
     */
    public String getDetails() {
        return degree + " (" + answerDuration + ")";
    }

    public String getPhotoUrl() {
        return Image;
    }
}
