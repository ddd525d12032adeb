/*
 * Keeps the lookup service, activity and callback of a shipping fees request so a retry can run
 * fetchShippingFees again with them.
 */
package app.support;

import android.app.Activity;

public class ShippingFeesTask extends ApiCallback {
    public final FawryLookupService service;
    public final Activity uiActivity;
    public final ResponseCallback uiCallback;

    public ShippingFeesTask(FawryLookupService service, ResponseCallback responseCallback, Activity activity, Class dataClass, boolean showError, boolean redirection, Activity uiActivity, ResponseCallback uiCallback) {
        super(responseCallback, activity, dataClass, showError, redirection);
        this.service = service;
        this.uiActivity = uiActivity;
        this.uiCallback = uiCallback;
    }

    @Override
    public Runnable createRetryAction() {
        // A retry recomputes the order amount and payload from the manager's current items.
        return new ShippingFeesRetry(this);
    }
}
