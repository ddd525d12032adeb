package app.support;

public class LiveVideoResponse extends BaseResponse {
}
