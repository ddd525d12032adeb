package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the questions reply is read through BaseResponse.
 */
public class QuizCategoryQuestionsResponse extends BaseResponse {
}
