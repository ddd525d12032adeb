package app.support;

public class ApiResult extends BaseResponse {
}
