package app.support;

// Retries the government lookup with the same activity and callback.
public class GovLookupRetry implements Runnable {
    public final GovLookupTask task;
    public GovLookupRetry(GovLookupTask task) {
        this.task = task;
    }

    /**
     * Sends a fresh lookup request each time instead of reusing the previous one.
     */
    public void run() {
        task.service.fetchGovLookup(task.uiActivity, task.uiCallback);
    }
}
