package app.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import support.Quiz;

/**
 * An exam category with its quizzes, as GetAllCategory sends it; the category list passes it on
 * whole to the category's quiz list.
 */
public class QuizCategory implements Serializable {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Title")
    private String title;
    /**
     * Starts as an empty list, which stays when the reply has no Quizes.
     */
    @SerializedName("Quizes")
    private List<Quiz> quizzes = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<Quiz> getQuizList() {
        return quizzes;
    }

    /**
     * The same list as getQuizList.
     */
    public List<Quiz> getData() {
        return quizzes;
    }
}
