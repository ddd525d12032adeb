/*
 * Holds the plugin's merchant state in a lazily created singleton that keeps a Merchant and a
 * MerchantResponse, which callers fill through the setters. requestMerchantInfo posts a
 * GetMerchantInfoRq request through NetworkManager. Its RequestHandler has a retry runnable that
 * issues the same call again. Payment methods come from the stored response.
 * getValidMerchantPaymentMethods also reads ShippingManager's selected delivery option, so
 * cash-on-delivery methods are removed only after a delivery choice is set. reset drops the
 * instance, so the next getInstance starts with both fields null.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Activity;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.models.AccTypeInfo;
import com.selvetor.android.fawryplugin.models.BaseRequest;
import com.selvetor.android.fawryplugin.models.DeliveryDataModel;
import com.selvetor.android.fawryplugin.models.Merchant;
import com.selvetor.android.fawryplugin.models.MerchantResponse;
import com.selvetor.android.fawryplugin.models.PaymentMethod;
import com.selvetor.android.fawryplugin.network.RequestHandler;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.util.Iterator;
import java.util.List;

public class MerchantManager {
    public static MerchantManager instance;
    public Merchant merchant;
    public MerchantResponse merchantResponse;

    public static MerchantManager getInstance() {
        if (instance == null)
            instance = new MerchantManager();
        return instance;
    }

    /**
     * Later getInstance calls build a fresh manager, while references already held elsewhere keep
     * the old state.
     */
    public static void reset() {
        instance = null;
    }

    public final BaseRequest createMerchantInfoRequest() {
        return new BaseRequest(FawrySdk.merchantID, "GetMerchantInfoRq");
    }

    /**
     * True only when a delivery option is selected, its COD fees fall outside the allowed range,
     * and the method is of type 2. With no selected delivery it is false for every method.
     */
    public final boolean isCodFeeViolation(PaymentMethod paymentMethod) {
        DeliveryDataModel deliveryDataModel = ShippingManager.getInstance().getSelectedDeliveryDataModel();
        // type 2 is the cash-on-delivery payment method
        return deliveryDataModel != null && (deliveryDataModel.isCodFeesViolateAllowedRange())
                && paymentMethod.getType() == 2;
    }

    /**
     * The progress dialog is shown before posting. The result goes to commonRequestListener
     * through the RequestHandler and is not stored in merchant or merchantResponse here.
     */
    public final void requestMerchantInfo(Activity activity, OnRequestComplete commonRequestListener) {
        final BaseRequest baseRequest = createMerchantInfoRequest();
        UiUtils.showProgressDialog(activity);
        NetworkManager.getInstance().startPostRequest(baseRequest, new RequestHandler(commonRequestListener, activity, MerchantResponse.class, true, true) {
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        requestMerchantInfo(activity, commonRequestListener);
                    }
                };
            }
        });
    }

    public AccTypeInfo getAccTypeInfo() {
        return merchantResponse != null ? merchantResponse.getAccTypeInfo() : null;
    }

    /**
     * With a cached merchant the listener is called synchronously before this returns, with no
     * dialog and no network call.
     */
    public void getMerchant(Activity activity, OnRequestComplete commonRequestListener) {
        if (merchant == null) {
            requestMerchantInfo(activity, commonRequestListener);
        } else {
            commonRequestListener.onSuccess(merchant);
        }
    }

    public List<PaymentMethod> getMerchantPaymentMethods() throws AppException {
        if (merchantResponse == null) {
            throw new AppException("Merchant is null");
        }
        return merchantResponse.getPaymentMethods();
    }

    public MerchantResponse getMerchantResponse() {
        return merchantResponse;
    }

    /**
     * Disabled and COD-violating methods are removed in place from the list that getPaymentMethods
     * returns, and that same list object is returned. The result is null when there is no response
     * or no list.
     */
    public List<PaymentMethod> getValidMerchantPaymentMethods() throws AppException {
        if (merchantResponse != null) {
            List<PaymentMethod> paymentMethods = merchantResponse.getPaymentMethods();
            if (paymentMethods != null) {
                for (Iterator<PaymentMethod> iterator = paymentMethods.iterator(); iterator.hasNext(); ) {
                    PaymentMethod paymentMethod = iterator.next();
                    if (!paymentMethod.isEnable() || isCodFeeViolation(paymentMethod)) {
                        iterator.remove();
                    }
                }
                return paymentMethods;
            }
        }
        return null;
    }

    public boolean isMerchantHasShippingOption() {
        return merchantResponse.getShippingStatus().equals("Mandatory");
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setMerchantResponse(MerchantResponse merchantResponse) {
        this.merchantResponse = merchantResponse;
    }
}
