/*
 * Error subclass that carries a message and a causing throwable.
 */
package app.support;

public final class WrappedFatalError extends Error {
    public WrappedFatalError(String str, Throwable th) {
        super(str, th);
    }
}
