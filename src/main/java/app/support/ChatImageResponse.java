package app.support;

public class ChatImageResponse {
}
