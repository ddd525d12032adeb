package com.briririo.data.Models.getQuizAnswersResponce;

import e.g.d.v.a;
import e.g.d.v.c_2;

import java.io.Serializable;

/**
 * Answer totals arrive as Doubles here while the same counts in CategoryQuizes are Integers; a
 * value of 3 reads back as 3.0, so convert before comparing or showing as a whole number.
 */
public class QuizAnswersResponse implements Serializable {
    @a
    @c_2("NumberOfCorrectAnswers")
    public Double numberOfCorrectAnswers;
    @a
    @c_2("NumberOfWrongAnswers")
    public Double numberOfWrongAnswers;
    @a
    @c_2("NumberOfUnAnswered")
    public Double numberOfUnAnswered;
    /**
     * Boxed Boolean, null when absent.
     */
    @a
    @c_2("Status")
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
