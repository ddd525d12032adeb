package support;

public class QuizCategoryQuestionsResponse {
}
