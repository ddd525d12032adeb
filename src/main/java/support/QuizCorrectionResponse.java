package support;

import app.support.BaseResponse;

public class QuizCorrectionResponse extends BaseResponse {
}
