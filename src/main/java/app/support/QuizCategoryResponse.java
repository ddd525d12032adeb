package app.support;

public class QuizCategoryResponse {
}
