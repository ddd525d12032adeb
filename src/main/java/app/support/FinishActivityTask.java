package app.support;

import android.app.Activity;

/**
 * FinishActivityTask is responsible for finishing an activity,
 * encapsulating this finish logic in a Runnable.
 */
public class FinishActivityTask implements Runnable {

    /**
     * Set once by the constructor and not checked for null, so run() throws if the task was built
     * with a null activity.
     */
    public Activity activity; // the activity to be finished.

    /**
     * Constructor to initialize the task with the given activity.
     *
     * @param activity the activity to be finished.
     */
    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * The finish method called by the Runnable when executed.
     * This is where the activity gets closed.
     */
    @Override
    public void run() {
        activity.finish(); // call finish() to close the activity.
    }
}
