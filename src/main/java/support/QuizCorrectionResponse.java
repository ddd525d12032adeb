package support;

public class QuizCorrectionResponse {
}
