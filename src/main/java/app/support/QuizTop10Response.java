package app.support;

public class QuizTop10Response extends BaseResponse {
}
