package app.support;

public class PendingPostResponse extends BaseResponse {
}
