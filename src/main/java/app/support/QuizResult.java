package app.support;

public class QuizResult {
}
