/*
 * Holds the lookup service, activity and callback of a government lookup request so that a failed
 * call can be issued again unchanged.
 */
package app.support;

import android.app.Activity;

public class GovLookupTask extends ApiCallback {
    public final FawryLookupService service;
    public final Activity uiActivity;
    public final ResponseCallback uiCallback;

    public GovLookupTask(FawryLookupService service, ResponseCallback responseCallback, Activity activity, Class dataClass, boolean showError, Activity uiActivity, ResponseCallback uiCallback) {
        super(responseCallback, activity, dataClass, showError);
        this.service = service;
        this.uiActivity = uiActivity;
        this.uiCallback = uiCallback;
    }

    @Override
    public Runnable createRetryAction() {
        // Retry calls fetchGovLookup afresh, which shows the loading dialog again.
        return new GovLookupRetry(this);
    }
}
