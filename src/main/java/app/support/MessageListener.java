/*
 * Callback with a single method that receives one message text.
 */
package app.support;

/**
 * MESSAGE LISTENER
 */
public interface MessageListener {
    void onMessageReceived(String message);
}
