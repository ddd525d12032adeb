package app.support;

// Retries the bill upload with the same activity and callback.
public class BillUploadRetry implements Runnable {
    public final BillUploadTask task;
    public BillUploadRetry(BillUploadTask task) {
        this.task = task;
    }

    /**
     * Rebuilds the request from the manager's current state rather than resending the old one.
     */
    public void run() {
        task.manager.uploadBill(task.uiActivity, task.uiCallback);
    }
}
