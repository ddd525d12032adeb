package app.support;

public class QuizCategoriesResponse extends BaseResponse {
}
