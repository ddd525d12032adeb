package support;

import app.support.BaseResponse;

public class PaidStatusResponse extends BaseResponse {
}
