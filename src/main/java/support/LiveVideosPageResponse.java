package support;

import app.support.BaseResponse;

public class LiveVideosPageResponse extends BaseResponse {
}
