/*
 * Combines JobHolder with a Throwable-to-Unit callback, and subclasses implement handleError.
 */
package app.support;

public abstract class ThrowableHandler extends JobHolder implements
        Callback2<Throwable, Unit> {

    public abstract void handleError(Throwable throwable);
}
