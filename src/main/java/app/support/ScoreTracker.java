package app.support;

/**
 * The running count of right and wrong answers of a quiz.
 */
public class ScoreTracker {
    /**
     * Plain public counters that callers increment; both start at 0.
     */
    public int correct;
    public int wrong;
}
