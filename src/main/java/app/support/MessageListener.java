package app.support;

/**
 * MESSAGE LISTENER
 */
public interface MessageListener {
    void onMessage(String path, String message);
}
