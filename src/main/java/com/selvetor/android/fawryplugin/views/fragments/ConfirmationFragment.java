/*
 * Shows the final review screen of the payment flow and starts the payment from it. onViewCreated
 * stores the root view, then initUi fills the stepper and the receiver, address, courier and
 * payment-method rows from the CustomerManager, ShippingManager and FinancialTrxManager
 * singletons. Last, it nests a CostFragment for the price breakdown. The confirm button leads to
 * dispatchPayment. Card payments pick the card brand from the service type and, depending on the
 * merchant's per-brand 3-D Secure flag, either send the anonymous payment at once or first run a
 * MIGS request. That request is handed to FawryPaymentActivity, and the outcome arrives through
 * onActivityResult. A successful payment or bill upload stores its response in FinancialTrxManager
 * and opens the receipt; any failure shows a dialog.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.managers.ShippingManager;
import com.selvetor.android.fawryplugin.models.AnonymousPayResponse;
import com.selvetor.android.fawryplugin.models.BillUploadResponse;
import com.selvetor.android.fawryplugin.models.CustomerData;
import com.selvetor.android.fawryplugin.models.MigsResponseWrapper;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

/**
 * This fragment is used to represent the confirmation screen in the payment flow.
 * It contains the cost breakdown, receiver address, selected shipment and selected payment method.
 */

public class ConfirmationFragment extends BaseFragment {

    /**
     * View references filled in by the bind methods, all looked up from rootView.
     */
    public FawryPluginCustomTextView addressValueTextView;
    public FawryPluginCustomTextView courierValueTextView;
    public FawryPluginCustomTextView receiverValueTextView;
    public FawryPluginCustomButton confirmButton;
    public FawryPluginCustomTextView paymentMethodValueTextView;

    public View receiverRowView;
    public View addressRowView;
    public View courierRowView;
    /**
     * The inflated fragment view, stored by onViewCreated. Every view lookup in this class goes
     * through it.
     */
    public View rootView;

    @Override
    public String getTitle() {
        return getString(R.string.confirmation_screen_title);
    }

    /**
     * Nests a new CostFragment inside the total_payments_card_view container, under
     * CostFragment.COST_FRAGMENT_TAG.
     */
    public final void addCostFragment() {
        UiUtils.addFragmentToFragment(ConfirmationFragment.this,
                R.id.total_payments_card_view, new CostFragment(), false, CostFragment.COST_FRAGMENT_TAG);
    }

    /**
     * This method initializes the Confirm button and the receiver, courier and payment method rows.
     */
    @Override
    public void initUi(View view) {
        // Passes rootView, not the parameter. The two are the same object because onViewCreated
        // sets rootView just before calling initUi. Calling initUi earlier would dereference a
        // null rootView.
        super.initUi(rootView);

        confirmButton = rootView.findViewById(R.id.confirm_button);
        // A tap goes through the static proceedWithPayment into dispatchPayment.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceedWithPayment(ConfirmationFragment.this);
            }
        });

        bindReceiverAddress();
        bindCourierRow();
        bindPaymentMethod();
    }

    /**
     * The row is shown only when a delivery option was selected. The text joins the courier and
     * option titles: courier "A" with option "Express" gives "A - Express". A selected courier is
     * assumed whenever a delivery model is set.
     */
    public final void bindCourierRow() {
        courierValueTextView = rootView.findViewById(R.id.courier_value_text_view);
        courierRowView = rootView.findViewById(R.id.courier_row);
        if (ShippingManager.getInstance().getSelectedDeliveryDataModel() != null) {
            courierValueTextView.setText(ShippingManager.getInstance().getSelectedCourier().getItemTitle() + " - " +
                    ShippingManager.getInstance().getSelectedDeliveryDataModel().getItemTitle());
            courierRowView.setVisibility(View.VISIBLE);
        } else {
            courierRowView.setVisibility(View.GONE);
        }

    }

    public final void bindPaymentMethod() {
        paymentMethodValueTextView = rootView.findViewById(R.id.payment_method_value_text_view);
        // Needs a payment method chosen earlier in the flow; a null method would throw here.
        paymentMethodValueTextView.setText(FinancialTrxManager.getInstance().getPaymentMethod().getItemTitle());
        rootView.findViewById(R.id.payment_method_row);
    }

    /**
     * The receiver and address rows are shown or hidden together, depending on whether the
     * customer has a selected shipping address. getCustomerData() must not return null.
     */
    public final void bindReceiverAddress() {
        addressValueTextView = rootView.findViewById(R.id.address_value_text_view);
        receiverValueTextView = rootView.findViewById(R.id.receiver_value_text_view);

        receiverRowView = rootView.findViewById(R.id.receiver_row);
        addressRowView = rootView.findViewById(R.id.address_row);

        CustomerData customerData = CustomerManager.getInstance().getCustomerData();

        if (customerData.getSelectedShippingAddress() != null) {
            receiverValueTextView.setText(customerData.getSelectedShippingAddress().getReceiverName());
            addressValueTextView.setText(customerData.getSelectedShippingAddress().getReceiverAddress());

            addressRowView.setVisibility(View.VISIBLE);
            receiverRowView.setVisibility(View.VISIBLE);
        } else {
            addressRowView.setVisibility(View.GONE);
            receiverRowView.setVisibility(View.GONE);
        }

    }

    /**
     * Shown when the 3-D Secure step returns a non-OK result. The dialog has only a close button
     * and no action runnable.
     */
    public final void showMigsAuthError() {
        UiUtils.showDialog(getActivity(), getString(R.string.sdk_name), "Failed to authenticate with MIGS",
                getString(R.string.app_bar_close_button),
                null,
                null,
                null, true);
    }

    /**
     * Reads the JWT from the 3DS_AUTHENTICATION extra and stores it as the MIGS parameter of the
     * anonymous payment, then sends that payment. data must be non-null.
     */
    public final void onThreeDsResult(Intent data) {
        String jwt = data.getStringExtra("3DS_AUTHENTICATION");
        FinancialTrxManager.getInstance().setAnonymousPaymentMigsRequestParam(jwt);
        startAnonymousPay();
    }

    /**
     * Casts the host to AppCompatActivity and adds the receipt at activity level under
     * RECEIPT_FRAGMENT_TAG.
     */
    public final void showReceipt() {
        ReceiptFragment receiptFragment = new ReceiptFragment();
        UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(),
                receiptFragment, false, true, "RECEIPT_FRAGMENT_TAG");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result delivered here is handled as the 3-D Secure
        // outcome. RESULT_OK continues the payment; anything else, including RESULT_CANCELED,
        // shows the MIGS error dialog.
        if (resultCode == Activity.RESULT_OK) {
            onThreeDsResult(data);
        } else {
            showMigsAuthError();
        }
    }

    public final void startCardPayment() {
        // Acts only for payment type 1. The service type selects the card brand, and that brand's
        // 3-D Secure flag chooses the route: VISA with isVisaCardNeed3DSecure() true goes to
        // startMigsFlow, and with the flag false goes straight to startAnonymousPay. Any other
        // service type shows an error dialog and sends nothing.
        if (FinancialTrxManager.getInstance().getPaymentMethod().getType() == 1) {
            if (getServiceType() == MyFawryUtils.FinancialServiceType.VISA) {
                if (MerchantManager.getInstance().getAccTypeInfo().isVisaCardNeed3DSecure()) {
                    startMigsFlow();
                } else {
                    startAnonymousPay();
                }
            } else if (getServiceType() == MyFawryUtils.FinancialServiceType.MASTER_CARD) {
                if (MerchantManager.getInstance().getAccTypeInfo().isMasterCardNeed3DSecure()) {
                    startMigsFlow();
                } else {
                    startAnonymousPay();
                }
            } else {
                UiUtils.showDialog(getActivity(), getString(R.string.sdk_name), "No valid Credit Card Methods",
                        getString(R.string.app_bar_close_button),
                        null,
                        null,
                        null, true);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    public final MyFawryUtils.FinancialServiceType getServiceType() {
        return FinancialTrxManager.getInstance().getFinancialServiceType();
    }

    /**
     * Sends the anonymous card payment. On success the AnonymousPayResponse is stored in
     * FinancialTrxManager before the receipt opens. On failure the exception message is shown and
     * the user stays on this screen.
     */
    public final void startAnonymousPay() {
        FinancialTrxManager.getInstance().startAnonymousPayRequest(getActivity(), new OnRequestComplete() {
            @Override
            public void onFailure(AppException exception) {
                UiUtils.showDialog(getActivity(), getString(R.string.sdk_name), exception.getExceptionMessage(),
                        getString(R.string.app_bar_close_button),
                        null,
                        null,
                        null, true);
            }

            @Override
            public void onSuccess(Object object) {
                FinancialTrxManager.getInstance().setAnonymousPayResponse((AnonymousPayResponse) object);
                goToReceipt(ConfirmationFragment.this);
            }
        });
    }

    /**
     * Static wrapper; the payment callbacks reach showReceipt through it.
     */
    public static void goToReceipt(ConfirmationFragment confirmationFragment) {
        confirmationFragment.showReceipt();
    }

    /**
     * Static wrapper used by the confirm button's listener to reach dispatchPayment.
     */
    public static void proceedWithPayment(ConfirmationFragment confirmationFragment) {
        confirmationFragment.dispatchPayment();
    }

    /**
     * Non-card path. It uploads the bill and, on success, stores the BillUploadResponse and opens
     * the receipt in the same way as the card path.
     */
    public final void startBillUpload() {
        FinancialTrxManager.getInstance().startBillUploadRequest(getActivity(), new OnRequestComplete() {
            @Override
            public void onFailure(AppException exception) {
                UiUtils.showDialog(getActivity(), getString(R.string.sdk_name), exception.getExceptionMessage(),
                        getString(R.string.app_bar_close_button),
                        null,
                        null,
                        null, true);
            }

            @Override
            public void onSuccess(Object object) {
                FinancialTrxManager.getInstance().setBillUploadResponse((BillUploadResponse) object);
                goToReceipt(ConfirmationFragment.this);
            }
        });
    }

    /**
     * Sends no payment itself. On success it stores the MigsResponseWrapper and asks the host,
     * which must be a FawryPaymentActivity, to start the MIGS step. The anonymous payment is sent
     * later from onThreeDsResult, once onActivityResult receives RESULT_OK.
     */
    public final void startMigsFlow() {

        FinancialTrxManager.getInstance().startMigsRequest(getActivity(), new OnRequestComplete() {
            @Override
            public void onFailure(AppException exception) {
                UiUtils.showDialog(getActivity(), getString(R.string.sdk_name), exception.getExceptionMessage(),
                        getString(R.string.app_bar_close_button),
                        null,
                        null,
                        null, true);
            }

            @Override
            public void onSuccess(Object object) {
                MigsResponseWrapper migsResponseWrapper = (MigsResponseWrapper) object;
                FinancialTrxManager.getInstance().setMigsResponseWrapper(migsResponseWrapper);
                FawryPaymentActivity fawryPaymentActivity = (FawryPaymentActivity) getActivity();
                fawryPaymentActivity.startMigsRequest();
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: rootView first, then initUi binds the rows from it, then the cost
        // breakdown is nested into its card.
        rootView = view;
        initUi(view);
        addCostFragment();
    }

    /**
     * Payment type 1 takes the card path; every other type is handled as a bill upload.
     */
    public final void dispatchPayment() {
        if (FinancialTrxManager.getInstance().getPaymentMethod().getType() == 1) {
            startCardPayment();
        } else {
            startBillUpload();
        }
    }


}
