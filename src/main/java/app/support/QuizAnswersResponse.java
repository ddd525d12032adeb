package app.support;

public class QuizAnswersResponse extends BaseResponse {
}
