package app.support;

public class BaseResponse {
}
