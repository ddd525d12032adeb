/*
 * Holds checkout shipping state in a lazily created singleton: the gov lookup response, plus the
 * courier and delivery option the user selected. Each network call posts a request through
 * NetworkManager with a RequestHandler whose retry runnable reruns the same method with the same
 * activity and listener. The fee calculation request is built from FinancialTrxManager's bill
 * items and CustomerManager's customer data. Building it also records the order amount as a cost.
 * MerchantManager reads the selected delivery option when it filters payment methods.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Activity;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.models.BaseRequest;
import com.selvetor.android.fawryplugin.models.Bill;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.CalculateShippingFeesRequest;
import com.selvetor.android.fawryplugin.models.CalculateShippingFeesResponse;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.Courier;
import com.selvetor.android.fawryplugin.models.DeliveryDataModel;
import com.selvetor.android.fawryplugin.models.ShippingInfoResponse;
import com.selvetor.android.fawryplugin.network.RequestHandler;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.util.ArrayList;
import java.util.List;

public class ShippingManager {
    public static ShippingManager instance;
    public ShippingInfoResponse shippingInfoResponse;
    public Courier selectedCourier;
    /**
     * Read by MerchantManager.isCodFeeViolation. While it is null, no payment method is filtered
     * out for COD fees.
     */
    public DeliveryDataModel selectedDeliveryDataModel;

    public static ShippingManager getInstance() {
        if (instance == null)
            instance = new ShippingManager();
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * The bill items are copied into a new list, so the request's Bill does not hold
     * FinancialTrxManager's list. For items priced "10.5" x "2" and "3" x "1", the recorded order
     * amount cost is 24.0.
     */
    public final CalculateShippingFeesRequest createShippingFeesRequest() {
        List<BillItem> billItems = new ArrayList<>();
        billItems.addAll(FinancialTrxManager.getInstance().getBillItems());

        Bill bill = new Bill(billItems);
        // If a price or quantity does not parse, the AppException is only printed. The fee request
        // is still built and returned, but no order amount cost is added.
        try {
            FinancialTrxManager.getInstance().addOrderAmountCost(new Cost(R.string.cost_order_amount, "order_amount", bill.getBillItemsCost()));
        } catch (AppException e) {
            e.printStackTrace();
        }
        CalculateShippingFeesRequest shippingFeesRequest = new CalculateShippingFeesRequest(FawrySdk.merchantID, "GetShippingFeesRq", bill, CustomerManager.getInstance().getCustomerData());
        // The sender is the merchant ID and the receiver is fixed to FAWRY.
        shippingFeesRequest.setSenderCode(FawrySdk.merchantID);
        shippingFeesRequest.setReceiverCode("FAWRY");
        return shippingFeesRequest;
    }

    public final BaseRequest createGovLookupRequest() {
        return new BaseRequest(FawrySdk.merchantID, "GetGovLookupRq");
    }

    public Courier getSelectedCourier() {
        return selectedCourier;
    }

    public DeliveryDataModel getSelectedDeliveryDataModel() {
        return selectedDeliveryDataModel;
    }

    /**
     * If shippingInfoResponse is already set, the listener gets it synchronously. Otherwise the
     * response is fetched from the network.
     */
    public void loadShippingInfo(Activity activity, OnRequestComplete commonRequestListener) {
        if (this.shippingInfoResponse == null) {
            retrieveShippingInfo(activity, commonRequestListener);
        } else {
            commonRequestListener.onSuccess(shippingInfoResponse);
        }
    }

    /**
     * Always goes to the network, even when a response is cached. The dialog is shown before the
     * request is built.
     */
    public void retrieveShippingInfo(Activity activity, OnRequestComplete commonRequestListener) {
        UiUtils.showProgressDialog(activity);
        final BaseRequest baseRequest = createGovLookupRequest();
        NetworkManager.getInstance().startPostRequest(baseRequest, new RequestHandler(commonRequestListener, activity, ShippingInfoResponse.class, true) {
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        retrieveShippingInfo(activity, commonRequestListener);
                    }
                };
            }
        });
    }

    public void setSelectedCourier(Courier selectedCourier) {
        this.selectedCourier = selectedCourier;
    }

    public void setSelectedDeliveryDataModel(DeliveryDataModel selectedDeliveryDataModel) {
        this.selectedDeliveryDataModel = selectedDeliveryDataModel;
    }

    /**
     * The request is rebuilt on every call, retries included, so each attempt records the order
     * amount cost again from the current bill items.
     */
    public void startShippingCalculationRequest(Activity activity, OnRequestComplete commonRequestListener) {
        UiUtils.showProgressDialog(activity);
        final CalculateShippingFeesRequest shippingFeesRequest = createShippingFeesRequest();
        NetworkManager.getInstance().startPostRequest(shippingFeesRequest, new RequestHandler(commonRequestListener, activity, CalculateShippingFeesResponse.class, true, false) {
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        startShippingCalculationRequest(activity, commonRequestListener);
                    }
                };
            }
        });
    }
}
