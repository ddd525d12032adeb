package app.support;

public class MessagesResponse extends BaseResponse {
}
