package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The correction of a live quiz's answers.
 */
public class QuizAnswersResponse extends BaseResponse implements ExamResultHolder {
    @SerializedName("Response")
    private Score score;

    public Score getScore() {
        return score;
    }

    /**
     * The same Score as getScore, under the name ExamResultHolder asks for.
     */
    @Override
    public Score getResult() {
        return score;
    }

    public static class Score {
        @SerializedName("NumberOfCorrectAnswers")
        private int correctCount;
        @SerializedName("NumberOfWrongAnswers")
        private int wrongCount;

        public int getCorrectCount() {
            return correctCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        /** The score is the number of right answers. */
        public int getScore() {
            // Wrong answers don't subtract: 7 right and 3 wrong score 7.
            return correctCount;
        }
    }
}
