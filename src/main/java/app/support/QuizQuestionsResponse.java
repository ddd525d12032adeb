package app.support;

/**
 * Carries only BaseResponse's fields.
 */
public class QuizQuestionsResponse extends BaseResponse {
}
