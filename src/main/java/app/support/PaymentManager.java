/*
 * Holds checkout state as a lazily created singleton: items, chosen payment method, customer
 * account, mobile number and a list of named cost entries. The cost lookups scan that list by
 * entry name, and each of the three payment calls shows a loading dialog, builds one request from
 * the current state through buildRequest, then hands it to the request executor with a task that
 * can replay the same call. Because the request is built each time a call runs, changes to items
 * or customer between a failure and its retry show up in the retried request.
 */
package app.support;

import android.app.Activity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

public class PaymentManager {
    public static PaymentManager instance;

    public List<ProductInfo> items;
    public PaymentMethod merchant;
    public WalletAccount customer;
    public FormUtils.CardType serviceConfig;
    /**
     * Cost entries are told apart only by their name string, such as order_amount or fixed_fees.
     */
    public CostSummary costs = new CostSummary();
    public AnonymousPayResponse anonymousPay;
    public MigsResponse migsRequest;
    public BillDetails billUpload;
    public String mobile;

    public PaymentManager() {
        // Default fixed fees cost
        CartItem fees = new CartItem(R.string.cost_fixed_fees, "fixed_fees", 0.0);
        // Seeds a zero fixed-fees entry so every new manager starts with one cost line.
        costs.items.add(fees);
    }


    public static PaymentManager getInstance() {
        if (instance == null) {
            PaymentManager.instance = new PaymentManager();
        }
        return PaymentManager.instance;
    }

    public void setCost(CartItem cartItem){
        // Looks up the order_amount entry: if found, only its price is overwritten; otherwise the
        // given item is appended as is.
        CartItem old = getOrderAmount();
        if (old != null) {
            old.price = cartItem.price;
        } else {
            costs.items.add(cartItem);
        }
    }

    public CartItem getCodFees(){
        if (costs != null && costs.items != null) {
            // Returns the first entry named cod_fees, or null when none exists.
            for (CartItem item : costs.items) {
                if (item.name.equals("cod_fees")) {
                    return item;
                }
            }
        }

        return null;
    }
    public CartItem getFixedFees(){
        CartItem result = null;

        if (costs != null && costs.items != null) {
            // Keeps scanning after a match, so with duplicate fixed_fees entries the last one
            // wins.
            for (CartItem item : costs.items) {
                if (item.name.equals("fixed_fees")) {
                    result = item;
                }
            }
        }

        // If no fees were assigned in order list above
        if (result == null){
            // Create an empty fixed fees default
            result = new CartItem(R.string.cost_fixed_fees, "fixed_fees", 0.0);
            // Adds the new default to the list, so later calls find it instead of creating
            // another.
            costs.items.add(result);
        }

        return result;
    }
    public CartItem getOrderAmount(){
        if (costs != null && costs.items != null) {
            for (CartItem item : costs.items) {
                if (item.name.equals("order_amount")) {
                    return item;
                }
            }
        }

        return null;
    }
    public CartItem getShippingFees(){
        if (costs != null && costs.items != null) {
            for (CartItem item : costs.items) {
                if (item.name.equals("shipping_fees")) {
                    return item;
                }
            }
        }

        return null;
    }

    public final BillRequest buildRequest(String serviceName) {
        ServiceRequest request = new ServiceRequest(PaymentConfig.merchantId, serviceName);

        // Set items of bill
        BillPayload payload = new BillPayload(items);

        // Set selected payment method
        payload.setPaymentMethod(getInstance().merchant);
        payload.setMerchantRef(PaymentConfig.merchantRef);
        payload.setCurrencyCode("EGP");

        try {
            // If computeTotal throws ErrorInfo the trace is printed and setTotalAmount is skipped;
            // the request is still built and returned.
            payload.setTotalAmount(payload.computeTotal());
        } catch (ErrorInfo e) {
            e.printStackTrace();
        }

        // Set customer account
        payload.setWalletAccount(customer);


        // Set mobile number if available
        if (mobile != null) {
            request.setMobile(mobile);
        }
        // Sender is the merchant, receiver is FAWRY
        request.senderCode = PaymentConfig.merchantId;
        request.receiverCode = "FAWRY";

        // The delivery type is read from the lookup service singleton's feeCalculator field, which
        // stays null unless other code assigns it.
        payload.setDeliveryType(FawryLookupService.getInstance().feeCalculator);

        request.setPayload(payload);

        request.setCustomerInfo(OrderHolder.getInstance().order);

        return request;
    }

    public void payAnonymous(Activity activity, ResponseCallback responseCallback) {
        // Show progress dialog while connecting to gateway and waiting for response
        DialogUtils.showLoading(activity);

        // Build request before sending
        BillRequest request = buildRequest("AnonymousPay");

        // Execute pay
        RequestExecutor.getInstance().execute(request,
            new AnonymousPayTask(this, responseCallback, activity, AnonymousPayResponse.class, true, false, activity, responseCallback));
    }

    /**
     * Uses BillDetails as the response type and, unlike the two pay calls, passes no redirection
     * flag.
     */
    public void uploadBill(Activity activity, ResponseCallback responseCallback) {
        // Show progress dialog while validating data then receiving response from api
        DialogUtils.showLoading(activity);

        // Build request before sending
        BillRequest request = buildRequest("BillUploadRq");

        // Execute bill upload
        RequestExecutor.getInstance().execute(request,
            new BillUploadTask(this, responseCallback, activity, BillDetails.class, true, activity, responseCallback));
    }

    public void payMigs(Activity activity, ResponseCallback responseCallback) {
        DialogUtils.showLoading(activity);
        // Build request before sending
        BillRequest request = buildRequest("MigsRequest");

        // Execute pay
        RequestExecutor.getInstance().execute(request,
            new MigsPayTask(this, responseCallback, activity, MigsResponse.class, true, false, activity, responseCallback));
    }
}
