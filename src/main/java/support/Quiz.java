package support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.support.QuizData;

/**
 * A quiz of a category: its title and its questions with their answers, for review.
 */
public class Quiz implements Serializable {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Title")
    private String title;
    /**
     * A reply that leaves QuizData out keeps this empty list; an explicit null replaces it.
     */
    @SerializedName("QuizData")
    private ArrayList<QuizData> quizData = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public ArrayList<QuizData> getQuizData() {
        return quizData;
    }
}
