package app.support;

public class MessagesResponse {
}
