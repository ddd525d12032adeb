package app.support;

import android.os.SystemClock;

/**
 * timing related utilities
 */
public final class TimeUtils {

    public static final int ZERO = 0;
    /**
     * nanoseconds * NANOS_TO_MILLIS = milliseconds
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /**
     * @param startTime - from SystemClock.elapsedRealtimeNanos()
     * @return elapsed time in milliseconds
     */
    public static double elapsedMillis(long startTime) {
        long endTime = SystemClock.elapsedRealtimeNanos();
        // startTime must come from elapsedRealtimeNanos, which keeps counting through deep sleep.
        // For example, 2,500,000 ns gives 2.5 ms.
        return (endTime - startTime) * NANOS_TO_MILLIS;
    }
}
