package app.support;

/**
 * Receives a comment's text.
 */
public interface TextReceivedListener {
    /**
     * This is the only method, so a lambda or method reference can implement the interface.
     */
    void onTextReceived(String comment);
}
