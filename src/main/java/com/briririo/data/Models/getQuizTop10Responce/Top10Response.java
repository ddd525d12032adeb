package com.briririo.data.Models.getQuizTop10Responce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * One ranking row; degree and answerDuration are Strings here although the duration is numeric
 * elsewhere, so parse them before any sorting or arithmetic.
 */
public class Top10Response implements Serializable {
    @a
    @c_2("ID")
    public Integer id;
    @a
    @c_2("StudentName")
    public String studentName;
    @a
    @c_2("Degree")
    public String degree;
    /**
     * Capitalised field still bound to the "Image" key by its annotation.
     */
    @a
    @c_2("Image")
    public String Image;
    /**
     * A String, unlike the Integer answerDuration in CategoryQuizes; sorting these as text puts
     * "10" before "9".
     */
    @a
    @c_2("AnswerDuration")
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
}
