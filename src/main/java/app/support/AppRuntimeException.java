/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.support;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(final String message) {
        super(message);
    }
}
