package app.support;

/**
 * COUNTER AND ITS DECREMENT
 */
public class PendingCounter {

    //region Properties

    public static int count = 0;

    //endregion Properties

    public static float tick(String source) {
        // The count never goes below zero. The result is always 0, and source is unused.
        if (PendingCounter.count > 0) {
            PendingCounter.count--;
        }
        float advanceAmount = 0;

        return advanceAmount;
    }
}
