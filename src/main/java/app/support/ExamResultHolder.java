package app.support;

/**
 * What the score sheet's button reads: the result of the exam just corrected.
 */
public interface ExamResultHolder {
    /**
     * Implementations hand back the score of the exam last corrected.
     */
    QuizAnswersResponse.Score getResult();
}
