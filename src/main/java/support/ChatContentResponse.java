package support;

import app.support.BaseResponse;

public class ChatContentResponse extends BaseResponse {
}
