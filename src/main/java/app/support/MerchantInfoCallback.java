/*
 * API callback for the merchant-info request that keeps the manager, activity and callback so that
 * its retry action can run the same fetch again.
 */
package app.support;

import android.app.Activity;

public class MerchantInfoCallback extends ApiCallback {
    public final MerchantInfoManager manager;
    public final Activity capturedActivity;
    public final ResponseCallback capturedCallback;

    public MerchantInfoCallback(MerchantInfoManager manager, ResponseCallback callback, Activity activity, Class<?> responseClass, boolean offline, boolean canRetry, Activity capturedActivity, ResponseCallback capturedCallback) {
        super(callback, activity, responseClass, offline, canRetry);
        this.manager = manager;
        this.capturedActivity = capturedActivity;
        this.capturedCallback = capturedCallback;
    }


    @Override
    public Runnable createRetryAction() {
        // Each call returns a new RetryRunnable bound to this callback.
        return new RetryRunnable(this);
    }
}
