package support;

import app.support.BaseResponse;

public class QuizzesResponse extends BaseResponse {
}
