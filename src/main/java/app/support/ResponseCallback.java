/*
 * Receives either a successful response object or error details from a request.
 */
package app.support;

public interface ResponseCallback {
    void onSuccess(Object response);
    void onError(ErrorInfo errorInfo);
}
