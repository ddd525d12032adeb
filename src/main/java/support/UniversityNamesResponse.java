package support;

import app.support.BaseResponse;

public class UniversityNamesResponse extends BaseResponse {
}
