package app.support;

public class QuizCategoriesResponse {
}
