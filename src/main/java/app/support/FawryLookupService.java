/*
 * Sends two lookup requests, one for government lookup data and one for shipping fees, each after
 * showing a loading dialog, and wraps each response in a task object that can replay the same
 * call. The service is a lazily created singleton whose public fields other code reads, as the
 * payment manager does with feeCalculator when it builds payment requests.
 */
package app.support;

import android.app.Activity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;

public class FawryLookupService {
    public static FawryLookupService instance;
    public LookupResults lookupResults;
    public ShippingOption feeCalculator;


    public static FawryLookupService getInstance() {
        if (FawryLookupService.instance == null) {
            FawryLookupService.instance = new FawryLookupService();
        }

        return FawryLookupService.instance;
    }

    public void fetchGovLookup(Activity activity, ResponseCallback responseCallback) {
        // Show loading dialog while fetching lookup data
        DialogUtils.showLoading(activity);
        BillRequest request = new BillRequest(PaymentConfig.merchantId, "GetGovLookupRq");

        RequestExecutor.getInstance().execute(request,
            new GovLookupTask(this, responseCallback, activity, GovLookupResponse.class, true, activity, responseCallback));
    }

    public void fetchShippingFees(Activity activity, ResponseCallback responseCallback) {
        // Show loading dialog while fetching initial data
        DialogUtils.showLoading(activity);

        // Get shipping fees
        ArrayList<ProductInfo> items = new ArrayList<>();
        // Copies the manager's items into a new list, so the payload does not hold the manager's
        // own list object.
        items.addAll(PaymentManager.getInstance().items);
        BillPayload shippingPayloadItems = new BillPayload(items);

        // Record the order amount as a cost
        try {
            // Stores the payload total as the order amount; if computeTotal throws ErrorInfo, the
            // trace is printed and the request is still sent without updating the cost.
            PaymentManager.getInstance().setCost(new CartItem(R.string.cost_order_amount, "order_amount", shippingPayloadItems.computeTotal()));
        } catch (ErrorInfo ignore) {
            ignore.printStackTrace();
        }
        BillRequest request = new ShippingFeesRequest(PaymentConfig.merchantId, "GetShippingFeesRq", shippingPayloadItems, OrderHolder.getInstance().order);

        // Sender is the merchant, receiver is FAWRY
        request.senderCode = PaymentConfig.merchantId;
        request.receiverCode = "FAWRY";

        RequestExecutor.getInstance().execute(request,
            new ShippingFeesTask(this, responseCallback, activity, ShippingFeesResponse.class, true, false, activity, responseCallback));
    }
}
