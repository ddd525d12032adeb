package app.support;

public class QuizAnswersResponse {
}
