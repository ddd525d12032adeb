package app.support;

public class QuizResult extends BaseResponse {
}
