package app.support;

// Retries the MIGS payment with the same activity and callback.
public class MigsPayRetry implements Runnable {
    public final MigsPayTask task;
    public MigsPayRetry(MigsPayTask task) {
        this.task = task;
    }

    /**
     * Rebuilds the request from the manager's current state rather than resending the old one.
     */
    public void run() {
        task.manager.payMigs(task.uiActivity, task.uiCallback);
    }
}
