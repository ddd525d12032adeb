/*
 * Shows the receipt for a finished payment and reports its outcome to the host app. It reads the
 * payment method, the costs and either the anonymous-pay or the bill-upload response from the
 * shared FinancialTrxManager singleton. Method type 1 selects the anonymous-pay response and every
 * other type the bill-upload response. onViewCreated stores rootView and restores a sent flag
 * before initUi looks up the views, binds the costs and messages, and fires the FawrySdk callback
 * at most once. The close action builds a similar result Intent, sets it as the activity result
 * with RESULT_OK and finishes the activity.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.models.AnonymousPayResponse;
import com.selvetor.android.fawryplugin.models.BillUploadResponse;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.PaymentMethod;
import com.selvetor.android.fawryplugin.utils.DateTimeUtils;
import com.selvetor.android.fawryplugin.utils.MathUtils;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;

public class ReceiptFragment extends BaseFragment {
    public static final String RECEIPT_FRAGMENT_TAG = "RECEIPT_FRAGMENT_TAG";
    public static final String SELECTED_PAYMENT_METHOD_TYPE = "SELECTED_PAYMENT_METHOD_TYPE";
    /**
     * Key under which paymentResultSent is kept in the saved-state bundle, so a recreated fragment
     * does not report the same payment again.
     */
    private static final String PAYMENT_RESULT_SENT = "PAYMENT_RESULT_SENT";

    /**
     * Set to true just before the callback is sent; restored in onViewCreated and saved in
     * onSaveInstanceState.
     */
    private boolean paymentResultSent;

    /**
     * Assigned in onViewCreated before initUi runs; every init and bind method finds its views
     * through it, so they must not run earlier.
     */
    public View rootView;
    public CardView fawryOrderNumberCardView;
    public FawryPluginCustomTextView orderNumberValueTextView;
    public View shippingCostRow;
    public FawryPluginCustomTextView shippingCostValueTextView;
    public View fixedFeesRow;
    public FawryPluginCustomTextView fixedFeesValueTextView;
    public View payAtDeliveryFeesRow;
    public FawryPluginCustomTextView payAtDeliveryValueTextView;
    public FawryPluginCustomTextView costValueTextView;
    public FawryPluginCustomTextView orderAmountValueTextView;
    public FawryPluginCustomTextView receiptUserMessageTextView;

    /**
     * Keeps the method type in the fragment arguments, which Android restores along with the
     * fragment.
     */
    public static ReceiptFragment getInstance(int selectedPymentMethodType) {
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_PAYMENT_METHOD_TYPE, selectedPymentMethodType);

        ReceiptFragment receiptFragment = new ReceiptFragment();
        receiptFragment.setArguments(bundle);

        return receiptFragment;
    }

    /*********************************************************************
     * Helper methods
     *********************************************************************/

    // payment method type 1 is a credit card payment, the others go through a bill upload
    public final String getResponseMessageCode() {
        return FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1
                ? FinancialTrxManager.getInstance().getBillUploadResponse().getMessageCode()
                : FinancialTrxManager.getInstance().getAnonymousPayResponse().getMessageCode();
    }

    /**
     * Type 1 has no bill info here, so -1 stands in as its expiry and is what "expiry_date_key"
     * carries for it.
     */
    public final long getExpiryDate2() {
        return FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1
                ? FinancialTrxManager.getInstance().getBillUploadResponse().getBillInfo().getBillInfo().getExpiryDate()
                : -1;
    }

    /**
     * The billing account becomes "trx_id" in the result and the first argument of the success
     * callback.
     */
    public final String getBillingAccount2() {
        return FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1
                ? FinancialTrxManager.getInstance().getBillUploadResponse().getBillInfo().getBillInfo().getBillingAccount()
                : FinancialTrxManager.getInstance().getAnonymousPayResponse().getPaymentResponseInfo().getBillingAccount();
    }

    /**
     * Runs on the first view creation only, so the SDK callback fires once for one payment.
     * Only a status code of exactly 200 counts as success; any other code is reported as 199
     * together with the message code.
     */
    public final void sendPaymentResult() {
        Intent resultIntent = new Intent();

        // Uses the same type rule as the helpers above, so the status code and the message code
        // always come from the same response.
        int statusCode = FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1
                ? FinancialTrxManager.getInstance().getBillUploadResponse().getStatusCode()
                : FinancialTrxManager.getInstance().getAnonymousPayResponse().getStatusCode();

        if (statusCode == 200) {
            resultIntent.putExtra("request_result", 200);
            resultIntent.putExtra("trx_id", getBillingAccount2());
            resultIntent.putExtra("expiry_date_key", getExpiryDate2());
            // custom_param is read from the Intent that launched the activity and handed back to
            // the caller in both branches.
            resultIntent.putExtra("custom_param",
                    getActivity().getIntent().getSerializableExtra("custom_param"));

            // The callback receives the extras Bundle built above, not the Intent itself.
            FawrySdk.fawrySdkCallback.paymentOperationSuccess(getBillingAccount2(), resultIntent.getExtras());
        } else {
            // For example, a status code of 500 gives request_result 199 and error_message set to
            // that response's message code.
            resultIntent.putExtra("request_result", 199);
            resultIntent.putExtra("error_message", getResponseMessageCode());
            resultIntent.putExtra("custom_param",
                    getActivity().getIntent().getSerializableExtra("custom_param"));

            FawrySdk.fawrySdkCallback.paymentOperationFailure(getResponseMessageCode(), resultIntent.getExtras());
        }
    }

    /**
     * The order matters: both init methods must fill the view fields before bindCosts writes to
     * them. For example, after a rotation the saved flag is true, so the views are bound again but
     * no second callback is sent.
     */
    @Override
    public void initUi(View rootView) {
        super.initUi(rootView);

        initCostViews();

        initOrderNumberViews();

        bindCosts();

        if (!paymentResultSent) {
            paymentResultSent = true;
            sendPaymentResult();
        }
    }

    /*********************************************************************
     * Init methods
     *********************************************************************/

    public final void initOrderNumberViews() {
        fawryOrderNumberCardView = (CardView) rootView.findViewById(R.id.fawry_order_number_card_view);
        orderNumberValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.order_number_value_text_view);
    }

    /**
     * The row containers are kept as well as the value views, so bindCosts can hide a whole row
     * when its value is zero.
     */
    public final void initCostViews() {
        View orderAmountRow = rootView.findViewById(R.id.order_amount_row);
        orderAmountValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.order_amount_value_text_view);

        shippingCostRow = rootView.findViewById(R.id.shipping_cost_row);
        shippingCostValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.shipping_cost_value_text_view);

        fixedFeesRow = rootView.findViewById(R.id.fixed_fees_row);
        fixedFeesValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.fixed_fees_value_text_view);

        payAtDeliveryFeesRow = rootView.findViewById(R.id.pay_at_delivery_fees_row);
        payAtDeliveryValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.pay_at_delivery_value_text_view);

        costValueTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.cost_value_text_view);
    }

    /**
     * Binds the message and the billing account first. Each optional Cost then counts as 0 when it
     * is null, the values are summed and each shown value gets an " EGP" suffix.
     */
    public final void bindCosts() {
        bindReceiptMessage();

        bindBillingAccount();

        // The COD cost is fetched from the manager twice, once for the null check and once for its
        // value.
        double codValue = 0;
        if (FinancialTrxManager.getInstance().getCODCost() != null) {
            codValue = FinancialTrxManager.getInstance().getCODCost().getValue();
        }

        Cost shippingCost = FinancialTrxManager.getInstance().getShippingCost();
        Cost orderAmountCost = FinancialTrxManager.getInstance().getOrderAmountCost();
        Cost fixedCost = FinancialTrxManager.getInstance().getFixedCost();

        double shippingCostValue = 0;
        if (shippingCost != null) {
            shippingCostValue = FinancialTrxManager.getInstance().getShippingCost().getValue();
        }

        double orderAmountValue = 0;
        if (orderAmountCost != null) {
            orderAmountValue = FinancialTrxManager.getInstance().getOrderAmountCost().getValue();
        }

        double fixedCostValue = 0;
        if (fixedCost != null) {
            fixedCostValue = fixedCost.getValue();
        }

        // For example, an order of 100, shipping of 15, fixed fees of 2.5 and no COD cost give a
        // total of 117.5, and the pay-at-delivery row is hidden.
        double totalCostValue =
                codValue
                        + shippingCostValue
                        + orderAmountValue
                        + fixedCostValue;

        // The order amount row is always shown, even when the amount is 0.
        orderAmountValueTextView.setText(MathUtils.round(orderAmountValue, 2, 4) + " EGP");

        // Only an exact zero hides the row; any other value, including a negative one, is shown.
        if (shippingCostValue != 0) {
            shippingCostValueTextView.setText(MathUtils.round(shippingCostValue, 2, 4) + " EGP");
        } else {
            shippingCostRow.setVisibility(View.GONE);
        }

        if (fixedCostValue != 0) {
            fixedFeesValueTextView.setText(MathUtils.round(fixedCostValue, 2, 4) + " EGP");
        } else {
            fixedFeesRow.setVisibility(View.GONE);
        }

        if (codValue != 0) {
            payAtDeliveryValueTextView.setText(MathUtils.round(codValue, 2, 4) + " EGP");
        } else {
            payAtDeliveryFeesRow.setVisibility(View.GONE);
        }

        // The total is rounded once after summing, not built from the rounded parts, so it can
        // differ slightly from the sum of the shown lines.
        costValueTextView.setText(MathUtils.round(totalCostValue, 2, 4) + " EGP");
    }

    /**
     * Looks up its own text view, so it does not depend on the init methods. Types 2, 0 and 1 each
     * get a message; any other type leaves the layout's default text.
     */
    public final void bindReceiptMessage() {
        receiptUserMessageTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.receipt_user_message_text_view);

        PaymentMethod paymentMethod = FinancialTrxManager.getInstance().getPaymentMethod();
        if (paymentMethod.getType() == 2) {
            receiptUserMessageTextView.setText(getString(R.string.pay_at_delivery_receipt_message));

        } else if (paymentMethod.getType() == 0) {
            // For type 0, the bill's expiry timestamp is formatted and put into the string
            // resource with String.format.
            long expiryDate = FinancialTrxManager.getInstance().getBillUploadResponse().getBillInfo().getBillInfo().getExpiryDate();
            String billExpiryDateString = DateTimeUtils.convertTimeStampToFormattedDate(expiryDate);
            String fawryReceiptMessage = String.format(getResources().getString(R.string.pay_with_fawry_receipt_message), billExpiryDateString);

            // Html.fromHtml renders the resource's markup, and LinkMovementMethod makes any links
            // in it clickable.
            receiptUserMessageTextView.setText(Html.fromHtml(fawryReceiptMessage));
            receiptUserMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (paymentMethod.getType() == 1) {
            receiptUserMessageTextView.setText(getString(R.string.pay_using_cc_receipt_message));
        }
    }

    /**
     * Relies on initOrderNumberViews having set both view fields. A null billing account hides the
     * whole order-number card instead of showing an empty value.
     */
    public final void bindBillingAccount() {
        String billingAccount = FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1
                ? FinancialTrxManager.getInstance().getBillUploadResponse().getBillInfo().getBillInfo().getBillingAccount()
                : FinancialTrxManager.getInstance().getAnonymousPayResponse().getPaymentResponseInfo().getBillingAccount();

        if (billingAccount != null) {
            orderNumberValueTextView.setText(billingAccount);

        } else {
            fawryOrderNumberCardView.setVisibility(View.GONE);
        }
    }

    /*********************************************************************
     * Implemented fragment life cycle methods
     *********************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_receipt, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        // The flag is only ever raised here, never cleared; a fresh fragment has no saved state
        // and keeps the default false.
        if (savedInstanceState != null && savedInstanceState.getBoolean(PAYMENT_RESULT_SENT, false)) {
            paymentResultSent = true;
        }
        initUi(rootView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PAYMENT_RESULT_SENT, paymentResultSent);
    }

    /*********************************************************************
     * Override activity life cycle methods
     *********************************************************************/

    @Override
    public boolean enablePhysicalBackButton() {
        // Returns false here and in enableAppBarBackButton, leaving the close action as the
        // receipt's exit.
        return false;
    }

    @Override
    public boolean enableAppBarBackButton() {
        return false;
    }

    @Override
    public String getSecondActionButtonLabel() {
        return getString(R.string.app_bar_close_button);
    }

    @Override
    public Runnable getSecondActionButtonRunnable() {
        // Gathers the same fields as sendPaymentResult but delivers them as the activity result
        // rather than through the SDK callback.
        return new Runnable() {
            @Override
            public void run() {
                Intent resultIntent = new Intent();

                String billingAccount;
                int statusCode;
                String messageCode;
                long expiryDate;
                if (FinancialTrxManager.getInstance().getPaymentMethod().getType() != 1) {
                    BillUploadResponse response = FinancialTrxManager.getInstance().getBillUploadResponse();

                    billingAccount = response.getBillInfo().getBillInfo().getBillingAccount();
                    statusCode = response.getStatusCode();
                    messageCode = response.getMessageCode();
                    expiryDate = response.getBillInfo().getBillInfo().getExpiryDate();

                } else {
                    AnonymousPayResponse response = FinancialTrxManager.getInstance().getAnonymousPayResponse();

                    billingAccount = response.getPaymentResponseInfo().getBillingAccount();
                    statusCode = response.getStatusCode();
                    messageCode = response.getMessageCode();
                    // Type 1 carries no expiry here, so -1 is used, as in getExpiryDate2.
                    expiryDate = -1;
                }

                if (statusCode == 200) {
                    resultIntent.putExtra("request_result", 200);
                    resultIntent.putExtra("trx_id", billingAccount);
                    resultIntent.putExtra("expiry_date_key", expiryDate);
                } else {
                    resultIntent.putExtra("request_result", 199);
                    resultIntent.putExtra("error_message", messageCode);
                }

                resultIntent.putExtra("custom_param",
                        getActivity().getIntent().getSerializableExtra("custom_param"));
                // RESULT_OK is set for failures too, so the caller must read request_result, 200
                // or 199, to tell the outcomes apart.
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        };
    }
}
