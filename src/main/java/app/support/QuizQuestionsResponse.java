package app.support;

public class QuizQuestionsResponse {
}
