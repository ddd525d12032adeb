/*
 * Decodes the quiz check result and adds alias accessors: getQuizId, getStartOffset and
 * getDuration return the same fields as getQuizID, getAfterStartTimer and getTimeCounter, and
 * isActive reads the GetQuize flag. It is Serializable, so it can be written by Java
 * serialization.
 */
package com.briririo.data.Models.getCheckQuizResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckQuizResponse   implements Serializable {

@SerializedName("afterStartTimer")
@Expose
public Double afterStartTimer;
@SerializedName("GetQuize")
@Expose
public Boolean getQuize;
@SerializedName("QuizID")
@Expose
public Integer quizID;
@SerializedName("TimeCounter")
@Expose
public Double timeCounter;

public Double getAfterStartTimer() {
return afterStartTimer;
}

public void setAfterStartTimer(Double afterStartTimer) {
this.afterStartTimer = afterStartTimer;
}

public Boolean getGetQuize() {
return getQuize;
}

public void setGetQuize(Boolean getQuize) {
this.getQuize = getQuize;
}

public Integer getQuizID() {
return quizID;
}

public void setQuizID(Integer quizID) {
this.quizID = quizID;
}

public Double getTimeCounter() {
return timeCounter;
}

public void setTimeCounter(Double timeCounter) {
this.timeCounter = timeCounter;
}


/** The names the live-quiz screen reads: start offset and counter are in seconds. */
public Integer getQuizId() {
// Same field as getQuizID(); only the capitalisation of the method name differs.
return quizID;
}

public Double getStartOffset() {
return afterStartTimer;
}

public Double getDuration() {
return timeCounter;
}

public boolean isActive() {
// Boolean.TRUE.equals gives false for both a false and a null flag, so a reply without GetQuize
// reads as inactive instead of throwing on unboxing.
return Boolean.TRUE.equals(getQuize);
}
}
