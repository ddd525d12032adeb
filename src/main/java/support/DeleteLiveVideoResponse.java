package support;

import app.support.BaseResponse;

public class DeleteLiveVideoResponse extends BaseResponse {
}
