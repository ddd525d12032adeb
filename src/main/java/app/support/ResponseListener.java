package app.support;

/**
 * Handed to the delete calls' callbacks; the reply itself is shown by DeleteResponseCallback.
 */
public class ResponseListener {
}
