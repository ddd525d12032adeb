package app.support;

/**
 * Lets callers register and unregister ReadyCallback listeners.
 */
public interface ResourceHandler {
    void addListener(ReadyCallback называется);

    void removeListener(ReadyCallback называется);
}
