/*
 * Tests whether the event's source bits include every bit of expected.
 */
package app.support;

import android.view.MotionEvent;

public final class MotionEventSourceUtil
{
    public static boolean hasSource(MotionEvent event, int expected) {
        return (event.getSource() & expected) == expected;
    }
}
