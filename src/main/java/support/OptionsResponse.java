package support;

import app.support.BaseResponse;

public class OptionsResponse extends BaseResponse {
}
