/*
 * Holds a quiz id and a list of answer items, read by Gson from the JSON keys "QuizId" and
 * "AnswersJson". Getters and setters give direct access, and toString renders both values for
 * logging.
 */
package com.briririo.data.Models.answersModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HResponse {
    @SerializedName("AnswersJson")
    public List<AnswersJsonItem> answersJson;
    @SerializedName("QuizId")
    public int quizId;
    public HResponse() {
    }


    public List<AnswersJsonItem> getAnswersJson() {
        return answersJson;
    }

    public int getQuizId() {
        return quizId;
    }

    public void setAnswersJson(List<AnswersJsonItem> answersJson) {
        this.answersJson = answersJson;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    @Override
    public String toString() {
        // With quizId 7 and an empty list, this gives HResponse{answersJson = '[]',quizId = '7'}.
        // A missing "QuizId" key leaves quizId at 0, and a missing list prints as 'null'.
        return 
                "HResponse{" +
                        "answersJson = '" + answersJson + '\'' + ",quizId = '" + quizId + '\'' +
                        "}";
    }
}
