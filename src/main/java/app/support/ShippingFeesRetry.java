package app.support;

// Retries the shipping fees request with the same activity and callback.
public class ShippingFeesRetry implements Runnable {
    public final ShippingFeesTask task;
    public ShippingFeesRetry(ShippingFeesTask task) {
        this.task = task;
    }

    public void run() {
        // Recomputes the order amount and payload from the manager's current items.
        task.service.fetchShippingFees(task.uiActivity, task.uiCallback);
    }
}
