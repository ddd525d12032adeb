/*
 * Holds one entry of the questions list: the user fields FirstName, UserId and UserImage, a list
 * of Question objects, and the Integer values rightAnswer and StudentAnswer with a
 * StudentAnswerStatue flag. Question and Answer are also Serializable, so Java serialization can
 * write the whole tree as long as its lists are serializable.
 */
package com.briririo.data.Models.getQuestionsByIdResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuizQuestionsResponse implements Serializable {

@SerializedName("FirstName")
@Expose
public String firstName;
/**
 * Empty by default, so it is not null merely because the Questions key is absent.
 */
@SerializedName("Questions")
@Expose
public List<Question> questions = new ArrayList<>();
/**
 * The JSON key begins lowercase, rightAnswer, while its neighbours are capitalised; Gson matches
 * names case-sensitively.
 */
@SerializedName("rightAnswer")
@Expose
public Integer rightAnswer;
@SerializedName("StudentAnswer")
@Expose
public Integer studentAnswer;
/**
 * Nullable; unboxing it or either Integer field above throws NullPointerException when the key is
 * missing.
 */
@SerializedName("StudentAnswerStatue")
@Expose
public Boolean studentAnswerStatue;
@SerializedName("UserId")
@Expose
public String userId;
@SerializedName("UserImage")
@Expose
public String userImage;

public String getFirstName() {
return firstName;
}

public void setFirstName(String firstName) {
this.firstName = firstName;
}

public List<Question> getQuestions() {
return questions;
}

public void setQuestions(List<Question> questions) {
this.questions = questions;
}

public Integer getRightAnswer() {
return rightAnswer;
}

public void setRightAnswer(Integer rightAnswer) {
this.rightAnswer = rightAnswer;
}

public Integer getStudentAnswer() {
return studentAnswer;
}

public void setStudentAnswer(Integer studentAnswer) {
this.studentAnswer = studentAnswer;
}

public Boolean getStudentAnswerStatue() {
return studentAnswerStatue;
}

public void setStudentAnswerStatue(Boolean studentAnswerStatue) {
this.studentAnswerStatue = studentAnswerStatue;
}

public String getUserId() {
return userId;
}

public void setUserId(String userId) {
this.userId = userId;
}

public String getUserImage() {
return userImage;
}

public void setUserImage(String userImage) {
this.userImage = userImage;
}

}
