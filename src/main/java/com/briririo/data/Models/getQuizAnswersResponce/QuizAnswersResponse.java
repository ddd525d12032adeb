/*
 * Carries the scored counts of one quiz attempt plus a Boolean status, mapped by Gson from the
 * named JSON keys.
 */
package com.briririo.data.Models.getQuizAnswersResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizAnswersResponse implements Serializable {
    /**
     * The counts are Double, so Gson accepts both whole and fractional JSON numbers; a JSON value
     * of 7 reads back as 7.0, and code that needs an int must convert, for example with
     * intValue(), after checking for null.
     */
    @Expose
    @SerializedName("NumberOfCorrectAnswers")
    public Double numberOfCorrectAnswers;
    @Expose
    @SerializedName("NumberOfWrongAnswers")
    public Double numberOfWrongAnswers;
    @Expose
    @SerializedName("NumberOfUnAnswered")
    public Double numberOfUnAnswered;
    /**
     * Boolean here, while the wrapper's status is an Integer code.
     */
    @Expose
    @SerializedName("Status")
    public Boolean status;

    public Double getNumberOfCorrectAnswers() {
        return numberOfCorrectAnswers;
    }

    public Double getNumberOfWrongAnswers() {
        return numberOfWrongAnswers;
    }

    public Double getNumberOfUnAnswered() {
        return numberOfUnAnswered;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setNumberOfCorrectAnswers(Double numberOfCorrectAnswers) {
        this.numberOfCorrectAnswers = numberOfCorrectAnswers;
    }

    public void setNumberOfWrongAnswers(Double numberOfWrongAnswers) {
        this.numberOfWrongAnswers = numberOfWrongAnswers;
    }

    public void setNumberOfUnAnswered(Double numberOfUnAnswered) {
        this.numberOfUnAnswered = numberOfUnAnswered;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
