package support;

import app.support.BaseResponse;

public class ChargeCourseResponse extends BaseResponse {
}
