package support;

public class ChatContentResponse {
}
