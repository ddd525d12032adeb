package app.support;

public class PostResponse extends BaseResponse {
}
