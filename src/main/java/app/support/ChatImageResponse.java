package app.support;

/**
 * Answer of api/chat/sendimg: on success, message holds the stored image's path on the chat server.
 */
public class ChatImageResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
