package app.support;

public class QuizAnswersRequest {
}
