/*
 * Retry action that repeats the merchant-info fetch using the activity and callback that the
 * owning callback captured.
 */
package app.support;

public class RetryRunnable implements Runnable {
    public final MerchantInfoCallback owner;

    public RetryRunnable(MerchantInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.manager.fetchMerchantInfo(owner.capturedActivity, owner.capturedCallback);
    }
}
