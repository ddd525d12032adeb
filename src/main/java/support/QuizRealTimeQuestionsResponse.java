package support;

import app.support.BaseResponse;

public class QuizRealTimeQuestionsResponse extends BaseResponse {
}
