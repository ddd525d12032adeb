/*
 * Holds one question with its Id, Title, an Image of undeclared shape and its list of Answer
 * options; it is Serializable, like its Answer elements.
 */
package com.briririo.data.Models.getQuestionsByIdResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Question  implements Serializable {

/**
 * Pre-filled with an empty list so getAnswers() can be iterated when the Answers key is absent.
 */
@SerializedName("Answers")
@Expose
public List<Answer> answers = new ArrayList<>();
@SerializedName("Id")
@Expose
public Integer id;
/**
 * Typed Object, so Gson stores whatever JSON value arrives; callers must check its runtime type,
 * since a String is not guaranteed.
 */
@SerializedName("Image")
@Expose
public Object image;
@SerializedName("Title")
@Expose
public String title;

public List<Answer> getAnswers() {
return answers;
}

public void setAnswers(List<Answer> answers) {
this.answers = answers;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Object getImage() {
return image;
}

public void setImage(Object image) {
this.image = image;
}

public String getTitle() {
return title;
}

public void setTitle(String title) {
this.title = title;
}

}
