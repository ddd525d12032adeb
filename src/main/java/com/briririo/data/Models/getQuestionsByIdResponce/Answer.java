/*
 * Holds one answer option of a question, decoded by Gson: an Id, a Title and an IsTrue flag.
 */
package com.briririo.data.Models.getQuestionsByIdResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Answer  implements Serializable {

@SerializedName("Id")
@Expose
public Integer id;
/**
 * Nullable Boolean; test it with Boolean.TRUE.equals to treat a missing flag as false without
 * unboxing a null.
 */
@SerializedName("IsTrue")
@Expose
public Boolean isTrue;
@SerializedName("Title")
@Expose
public String title;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Boolean getIsTrue() {
return isTrue;
}

public void setIsTrue(Boolean isTrue) {
this.isTrue = isTrue;
}

public String getTitle() {
return title;
}

public void setTitle(String title) {
this.title = title;
}

}
