/*
 * Holds one entry of the all-category quiz listing as Gson maps it from JSON: each field takes the
 * value of the key named in its @SerializedName, and the getters and setters only read and write
 * those public fields. Every field is a boxed type, so a key absent from the JSON leaves it null
 * rather than zero or false, and callers unboxing a count or the status must check for null first.
 */
package com.briririo.data.Models.getQuizAllCategoryResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization; every field type here
 * (Integer, String, Boolean) is itself serializable, which keeps that working.
 */
public class CategoryQuizes implements Serializable {
    @Expose
    @SerializedName("ID")
    public Integer id;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    @Expose
    @SerializedName("UserImage")
    public String userImage;
    @Expose
    @SerializedName("QuizeId")
    public Integer quizeId;
    @Expose
    @SerializedName("Title")
    public String Title;
    @Expose
    @SerializedName("UserId")
    public String userId;
    /**
     * The three counts are Integer, so Gson rejects a fractional JSON number such as 2.5 here with
     * a parse error, unlike the Double counts in the answers result.
     */
    @Expose
    @SerializedName("NumberOfCorrectAnswers")
    public Integer numberOfCorrectAnswers;
    @Expose
    @SerializedName("NumberOfWrongAnswers")
    public Integer numberOfWrongAnswers;
    @Expose
    @SerializedName("NumberOfUnAnswered")
    public Integer numberOfUnAnswered;
    @Expose
    @SerializedName("AnswerDuration")
    public Integer answerDuration;
    @Expose
    @SerializedName("Status")
    public Boolean status;
    /**
     * CreationTime is kept as the raw JSON string; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("CreationTime")
    public String creationTime;


    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserImage() {
        return userImage;
    }

    public Integer getQuizeId() {
        return quizeId;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getNumberOfCorrectAnswers() {
        return numberOfCorrectAnswers;
    }

    public Integer getNumberOfWrongAnswers() {
        return numberOfWrongAnswers;
    }

    public Integer getNumberOfUnAnswered() {
        return numberOfUnAnswered;
    }

    public Integer getAnswerDuration() {
        return answerDuration;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setQuizeId(Integer quizeId) {
        this.quizeId = quizeId;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the unqualified assignment
     * writes the field.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNumberOfCorrectAnswers(Integer numberOfCorrectAnswers) {
        this.numberOfCorrectAnswers = numberOfCorrectAnswers;
    }

    public void setNumberOfWrongAnswers(Integer numberOfWrongAnswers) {
        this.numberOfWrongAnswers = numberOfWrongAnswers;
    }

    public void setNumberOfUnAnswered(Integer numberOfUnAnswered) {
        this.numberOfUnAnswered = numberOfUnAnswered;
    }

    public void setAnswerDuration(Integer answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
