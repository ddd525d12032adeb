package support;

import app.support.BaseResponse;

public class UserInfoResponse extends BaseResponse {
}
