/*
 * Keeps the payment manager, activity and callback of a bill upload so the request can be rebuilt
 * and sent again on retry.
 */
package app.support;

import android.app.Activity;

public class BillUploadTask extends ApiCallback {
    public final PaymentManager manager;
    public final Activity uiActivity;
    public final ResponseCallback uiCallback;

    public BillUploadTask(PaymentManager manager, ResponseCallback responseCallback, Activity activity, Class dataClass, boolean showError, Activity uiActivity, ResponseCallback uiCallback) {
        super(responseCallback, activity, dataClass, showError);
        this.manager = manager;
        this.uiActivity = uiActivity;
        this.uiCallback = uiCallback;
    }

    @Override
    public Runnable createRetryAction() {
        // Retry goes back through uploadBill, so the bill is rebuilt from the manager's current
        // items and customer.
        return new BillUploadRetry(this);
    }
}
