package app.support;

/**
 * A message sent to a video's chat (api/messages/post): the text, or for an image or voice note
 * the address of the file uploaded.
 */
public class ChatMessageRequest extends ChatMessage {
    /**
     * Same fields and type rule as ChatMessage; only the name differs.
     */
    public ChatMessageRequest(String userName, int videoId, String message, int type) {
        super(userName, videoId, message, type);
    }
}
