package app.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One reviewed question of a quiz (a row of GetQuestions): the question with its answers.
 */
public class QuizData implements Serializable {
    /**
     * Empty when the row has no Questions, so callers can loop without a null check.
     */
    @SerializedName("Questions")
    private List<Question> questions = new ArrayList<>();

    public List<Question> getQuestions() {
        return questions;
    }
}
