package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of api/Quiz/Correction.
 */
public class QuizAnswersRequest {
    @SerializedName("QuizId")
    private int quizId;
    /**
     * Sent under AnswersJson as a JSON array of QuestionAnswer objects.
     */
    @SerializedName("AnswersJson")
    private List<QuestionAnswer> answers;
    /**
     * Sent as a string, so the caller chooses the format of the time taken.
     */
    @SerializedName("TimeTaken")
    private String timeTaken;

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public void setAnswers(List<QuestionAnswer> answers) {
        this.answers = answers;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }
}
