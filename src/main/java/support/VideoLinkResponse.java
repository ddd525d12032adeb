package support;

import app.support.BaseResponse;

public class VideoLinkResponse extends BaseResponse {
}
