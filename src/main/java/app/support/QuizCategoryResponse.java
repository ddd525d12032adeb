package app.support;

public class QuizCategoryResponse extends BaseResponse {
}
