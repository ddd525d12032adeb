package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * One answer sent for correction: the question and the answer chosen.
 */
public class QuestionAnswer {
    /**
     * Both ids are boxed, so either may be null. By default Gson leaves null fields out of the
     * JSON.
     */
    @SerializedName("QuestionId")
    private Integer questionId;
    @SerializedName("AnswerId")
    private Integer answerId;

    public QuestionAnswer(Integer questionId, Integer answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }
}
