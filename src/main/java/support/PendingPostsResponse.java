package support;

import app.support.BaseResponse;

public class PendingPostsResponse extends BaseResponse {
}
