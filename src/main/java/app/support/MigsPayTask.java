/*
 * Keeps the payment manager with the activity and callback of a payMigs request so the whole call
 * can be replayed.
 */
package app.support;

import android.app.Activity;

public class MigsPayTask extends ApiCallback {
    public final PaymentManager manager;
    public final Activity uiActivity;
    public final ResponseCallback uiCallback;

    public MigsPayTask(PaymentManager manager, ResponseCallback responseCallback, Activity activity, Class dataClass, boolean showError, boolean redirection, Activity uiActivity, ResponseCallback uiCallback) {
        super(responseCallback, activity, dataClass, showError, redirection);
        this.manager = manager;
        this.uiActivity = uiActivity;
        this.uiCallback = uiCallback;
    }

    @Override
    public Runnable createRetryAction() {
        // The retry rebuilds the request with the MigsRequest service name from the manager's
        // current state.
        return new MigsPayRetry(this);
    }
}
