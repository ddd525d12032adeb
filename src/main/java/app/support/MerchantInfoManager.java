/*
 * Lazily created shared manager that sends the merchant-info request and holds the returned
 * settings in config.
 */
package app.support;

import android.app.Activity;

public class MerchantInfoManager {

    public static MerchantInfoManager instance;
    public SettingsResponse config;

    public static MerchantInfoManager getInstance() {
        if (instance == null) {
            instance = new MerchantInfoManager();
        }
        return instance;
    }

    /**
     * config must already be set; while it is null this throws NullPointerException.
     */
    public boolean isMandatory() { return config.shippingStatus.equals("Mandatory"); }

    public final void fetchMerchantInfo(Activity activity, ResponseCallback callback) {
        BillRequest billRequest = new BillRequest(PaymentConfig.merchantId, "GetMerchantInfoRq");

        // The loading dialog is shown before the request is sent.
        DialogUtils.showLoading(activity);

        ApiClient.getInstance().send(
                billRequest,
                new MerchantInfoCallback(this, callback, activity, SettingsResponse.class, true, true, activity, callback)
        );
    }



}
