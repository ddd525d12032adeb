/*
 * Passes each observed value to the error handler as a Throwable. A value of any other type fails
 * the cast.
 */
package app.support;

import androidx.lifecycle.Observer;

public class ErrorObserver implements Observer {
    public final ErrorHandler handler;

    public ErrorObserver(final ErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        this.handler.handleError((Throwable) value);
    }
}
