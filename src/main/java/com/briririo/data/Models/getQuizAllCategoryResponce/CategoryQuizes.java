package com.briririo.data.Models.getQuizAllCategoryResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * Holds one quiz-result row for a category listing; each annotated field maps to the JSON key
 * named in its second annotation, so renaming a Java field leaves the mapping intact but changing
 * the key string breaks it.
 */
public class CategoryQuizes implements Serializable {
    @a
    @c_2("ID")
    public Integer id;
    @a
    @c_2("FirstName")
    public String firstName;
    @a
    @c_2("UserImage")
    public String userImage;
    @a
    @c_2("QuizeId")
    public Integer quizeId;
    /**
     * The field is capitalised but still bound to the "Title" key through the annotation, so
     * getTitle and setTitle read and write it directly.
     */
    @a
    @c_2("Title")
    public String Title;
    @a
    @c_2("UserId")
    public String userId;
    /**
     * The three answer counts are boxed Integers and stay null when the key is absent, so unboxing
     * them for arithmetic throws unless checked first.
     */
    @a
    @c_2("NumberOfCorrectAnswers")
    public Integer numberOfCorrectAnswers;
    @a
    @c_2("NumberOfWrongAnswers")
    public Integer numberOfWrongAnswers;
    @a
    @c_2("NumberOfUnAnswered")
    public Integer numberOfUnAnswered;
    @a
    @c_2("AnswerDuration")
    public Integer answerDuration;
    /**
     * Boolean rather than boolean, so a missing "Status" key leaves null instead of false.
     */
    @a
    @c_2("Status")
    public Boolean status;
    @a
    @c_2("CreationTime")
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
