package app.support;

import android.view.View;

import java.util.WeakHashMap;

/**
 * A {@link ContentReceiver} that passes every payload through unconsumed.
 */
public final class PassThroughContentReceiver implements ContentReceiver {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final PassThroughContentReceiver INSTANCE = new PassThroughContentReceiver();

    /**
     * Always returns {@code payload} unchanged.
     */
    @Override
    public final ContentPayload onReceiveContent(ContentPayload payload) {
        WeakHashMap<View, ViewAnimation> viewAnimators = ViewHelpers.viewAnimators;
        return payload;
    }
}
