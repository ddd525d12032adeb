package app.support;

// Retries the anonymous payment with the same activity and callback.
public class AnonymousPayRetry implements Runnable {
    public final AnonymousPayTask task;
    public AnonymousPayRetry(AnonymousPayTask task) {
        this.task = task;
    }

    /**
     * Rebuilds the request from the manager's current state rather than resending the old one.
     */
    public void run() {
        task.manager.payAnonymous(task.uiActivity, task.uiCallback);
    }
}
