/*
 * Time constants; ONE_DAY_MILLIS is 86,400,000, one day in milliseconds.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {

    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
}
