/*
 * Reports an operation's outcome: onSuccess with no value, or onError with the exception.
 */
package app.support;

public interface ResultCallback2 {
    void onError(Exception e);

    void onSuccess();
}
