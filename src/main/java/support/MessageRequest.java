package support;

public class MessageRequest {
}
