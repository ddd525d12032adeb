package support;

public class QuizRealTimeQuestionsResponse {
}
