/*
 * Holds the real-time quiz itself as Gson maps it: id, marks, duration, category, image and the
 * ordered list of RealTimeQuestion items, each with its RealTimeAnswer options. The getters and
 * setters only read and write the public fields; nothing here checks the marks against each other
 * or totals them.
 */
package com.briririo.data.Models.getRealTimeQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RealTimeResponse implements Serializable {
    @Expose
    @SerializedName("ID")
    public Integer id;
    @Expose
    @SerializedName("SuccessMark")
    public Integer successMark;
    @Expose
    @SerializedName("QuizMark")
    public Integer quizMark;
    @Expose
    @SerializedName("Duration")
    public Integer duration;
    /**
     * Gson matches the key text exactly, so the string "Categroy" must stay as the server sends
     * it; the field and accessor names follow the same spelling.
     */
    @Expose
    @SerializedName("Categroy")
    public String categroy;
    @Expose
    @SerializedName("Image")
    public String image;
    /**
     * This key is lowercase unlike the others and must stay so, since matching is case-sensitive;
     * the initializer covers only an absent key.
     */
    @Expose
    @SerializedName("questions")
    public List<RealTimeQuestion> questions = new ArrayList<RealTimeQuestion>();

    public String getCategroy() {
        return categroy;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<RealTimeQuestion> getQuestions() {
        return questions;
    }

    public Integer getQuizMark() {
        return quizMark;
    }

    public Integer getSuccessMark() {
        return successMark;
    }

    public void setCategroy(String categroy) {
        this.categroy = categroy;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setQuestions(List<RealTimeQuestion> questions) {
        this.questions = questions;
    }

    public void setQuizMark(Integer quizMark) {
        this.quizMark = quizMark;
    }

    public void setSuccessMark(Integer successMark) {
        this.successMark = successMark;
    }
}
