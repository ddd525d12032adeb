/*
 * Shows the receipt screen at the end of a payment-plugin checkout and returns the outcome to the
 * calling activity. Every value comes from the PaymentSession singleton: method type 1 reads the
 * card parameters, and any other type reads the reference-code parameters. onViewCreated binds the
 * views, picks a user message by method type, shows the order number and the fee breakdown, and
 * hides optional rows whose amount is zero. The app bar close button runs a Runnable that builds
 * the result extras, sets them as the activity result and finishes the activity.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class ReceiptFragment extends FawryBaseFragment {

    public View rootView;
    public View shippingCostRow;
    public View fixedFeesRow;
    public View payAtDeliveryRow;
    public FawryPluginCustomTextView shippingCostValue;
    public FawryPluginCustomTextView fixedFeesValue;
    public FawryPluginCustomTextView payAtDeliveryValue;
    public FawryPluginCustomTextView orderAmountValue;
    public FawryPluginCustomTextView costValue;
    public CardView orderNumberCard;
    public FawryPluginCustomTextView orderNumberValue;
    public FawryPluginCustomTextView userMessageView;

    @Override
    public String getAppBarButtonText() {
        return getString(R.string.app_bar_close_button);
    }

    /**
     * Returns a new Runnable on each call, and the session is read only when it runs, so the
     * result reflects the session state at the moment the close button is pressed.
     */
    @Override
    public Runnable getAppBarButtonAction() {
        Runnable closeAction = new Runnable() {

            @Override
            public void run() {
                Intent result = new Intent();

                String transactionId;
                int paymentResult;
                String errorMessage;
                // The card branch never reads an expiry, so card results report -1 here.
                long expiry = -1;

                if(PaymentSession.getInstance().paymentMethod.getType() != 1) {
                    FawryPaymentParams paymentParams = PaymentSession.getInstance().fawryParams;
                    transactionId = paymentParams.response.getPaymentInfo().getReferenceNumber();
                    paymentResult = paymentParams.resultCode;
                    errorMessage = paymentParams.errorMessage;
                    expiry = paymentParams.response.getPaymentInfo().getExpiryDate();
                } else {
                    CardPaymentParams paymentParams = PaymentSession.getInstance().cardParams;
                    transactionId = paymentParams.transaction.getId();
                    paymentResult = paymentParams.resultCode;
                    errorMessage = paymentParams.errorMessage;
                }

                // Only result code 200 counts as success; any other code is reported as 199 with
                // the error message instead of an id and expiry.
                if(paymentResult == 200) {
                    result.putExtra("request_result", 200);
                    result.putExtra("trx_id", transactionId);
                    result.putExtra("expiry_date_key", expiry);
                } else {
                    result.putExtra("request_result", 199);
                    result.putExtra("error_message", errorMessage);
                }

                // The caller's custom_param extra is echoed back unchanged on both success and
                // failure.
                result.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));

                // RESULT_OK is set even for failed payments, so the caller must read
                // request_result to tell the two cases apart.
                getActivity().setResult(AppCompatActivity.RESULT_OK, result);
                getActivity().finish();
            }
        };
        return closeAction;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        super.initAppBar(rootView);

        rootView.findViewById(R.id.order_amount_row);
        orderAmountValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.order_amount_value_text_view);

        shippingCostRow = rootView.findViewById(R.id.shipping_cost_row);
        shippingCostValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.shipping_cost_value_text_view);

        fixedFeesRow = rootView.findViewById(R.id.fixed_fees_row);
        fixedFeesValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.fixed_fees_value_text_view);

        payAtDeliveryRow = rootView.findViewById(R.id.pay_at_delivery_fees_row);
        payAtDeliveryValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.pay_at_delivery_value_text_view);

        costValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.cost_value_text_view);

        orderNumberCard = (CardView) rootView
                .findViewById(R.id.fawry_order_number_card_view);
        orderNumberValue = (FawryPluginCustomTextView) rootView
                .findViewById(R.id.order_number_value_text_view);

        userMessageView = (FawryPluginCustomTextView) rootView.findViewById(R.id.receipt_user_message_text_view);

        // Types 2 and 1 get fixed messages and type 0 gets a message containing the formatted
        // expiry. Any other type leaves the message view with its inflated text.
        PaymentMethodInfo paymentMethod = PaymentSession.getInstance().paymentMethod;

        if(paymentMethod.getType() == 2)
        {
            userMessageView.setText(getString(R.string.pay_at_delivery_receipt_message));
        } else if(paymentMethod.getType() == 0)
        {
            long currentTime;
            // The expiry goes into java.util.Date, so it is treated as milliseconds since the
            // epoch. It is then formatted as two-digit day, two-digit month and four-digit year in
            // the device's default time zone and locale.
            currentTime = PaymentSession.getInstance().fawryParams.response.getPaymentInfo().getExpiryDate();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            java.util.Date date = new java.util.Date(currentTime);

            String dateString = dateFormat.format(date.getTime());

            String userMessage = String.format(getResources().getString(R.string.pay_with_fawry_receipt_message), dateString);

            // The message resource is HTML, and LinkMovementMethod makes any links in it tappable.
            userMessageView.setText(Html.fromHtml(userMessage));
            userMessageView.setMovementMethod(LinkMovementMethod.getInstance());

        } else if(paymentMethod.getType() == 1)
        {
            userMessageView.setText(getString(R.string.pay_using_cc_receipt_message));
        }

        String fawryCode;

        if(PaymentSession.getInstance().paymentMethod.getType() != 1) {
            fawryCode = PaymentSession.getInstance().fawryParams.response.getPaymentInfo().getReferenceNumber();
        } else {
            fawryCode = PaymentSession.getInstance().cardParams.transaction.getId();
        }

        // Without a reference number the whole order number card is hidden rather than showing an
        // empty value.
        if(fawryCode != null)
        {
            orderNumberValue.setText(fawryCode);
        }
        else
        {
            orderNumberCard.setVisibility(View.GONE);
        }

        // Set prices values
        double deliveryAmount = 0;
        double shippingAmount = 0;
        double purchaseAmount = 0;
        double chargeAmount = 0;

        // Absent pay-at-delivery, shipping and order amounts count as zero. The fixed fee is read
        // without a check, so it must be present in the session.
        if(PaymentSession.getInstance().getPayAtDeliveryFee() != null) {
            deliveryAmount = PaymentSession.getInstance().getPayAtDeliveryFee().amount;
        }

        Fee shippingFees = PaymentSession.getInstance().getShippingFee();
        Fee serviceCharge = PaymentSession.getInstance().getOrderAmount();
        Fee fixedFees = PaymentSession.getInstance().getFixedFees();

        if(shippingFees != null) {
            shippingAmount = PaymentSession.getInstance().getShippingFee().amount;
        }

        if(serviceCharge != null) {
            purchaseAmount = PaymentSession.getInstance().getOrderAmount().amount;
        }

        chargeAmount = fixedFees.amount;

        // The total is the sum of all four parts. For example, purchase 100, shipping 10, fixed
        // fees 5 and no delivery fee give 115 EGP.
        double orderAmount = deliveryAmount + shippingAmount + purchaseAmount + chargeAmount;

        orderAmountValue.setText( NumberUtils.format(purchaseAmount, 2, 4) + " EGP");

        // Optional rows with a zero amount are hidden, while the purchase amount and total rows
        // are shown even at zero.
        if(shippingAmount != 0) {
            shippingCostValue.setText(NumberUtils.format(shippingAmount, 2, 4) + " EGP");
        }
        else {
            shippingCostRow.setVisibility(View.GONE);
        }

        if(chargeAmount != 0) {
            fixedFeesValue.setText(NumberUtils.format(chargeAmount, 2, 4) + " EGP");
        }
        else {
            fixedFeesRow.setVisibility(View.GONE);
        }

        if(deliveryAmount != 0) {
            payAtDeliveryValue.setText(NumberUtils.format(deliveryAmount, 2, 4) + " EGP");
        } else {
            payAtDeliveryRow.setVisibility(View.GONE);
        }

        costValue.setText( NumberUtils.format(orderAmount, 2, 4) + " EGP");

        Intent result = new Intent();
        int requestResult;

        // The result code comes from the card parameters for type 1 and from the reference-code
        // parameters otherwise. This matches the branch used for the message and the order number.
        if(PaymentSession.getInstance().paymentMethod.getType() != 1) {
            requestResult = PaymentSession.getInstance().fawryParams.resultCode;
        } else {
            requestResult = PaymentSession.getInstance().cardParams.resultCode;
        }
        long expiry = -1;

        // On success the extras match the close action: the transaction id, plus the expiry for
        // non-card methods, which stays -1 for card payments.
        if (requestResult == 200) {
            String transactionId = getTransactionId();
            result.putExtra("request_result", 200);
            result.putExtra("trx_id", transactionId);

            if(PaymentSession.getInstance().paymentMethod.getType() != 1) {
                expiry = PaymentSession.getInstance().fawryParams.response.getPaymentInfo().getExpiryDate();
            }

            result.putExtra("expiry_date_key", expiry);
            result.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));
            // the receipt listener is only checked for null here
            ReceiptListener listener = FawryCallbacks.receiptListener;
            getTransactionId();
            result.getExtras();
            Objects.requireNonNull(listener);
        } else {
            // On failure the extras carry code 199 and the error message for the current method.
            String errorMessage = getErrorMessage();
            result.putExtra("request_result", 199);
            result.putExtra("error_message", errorMessage);
            result.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));
            // the receipt listener is only checked for null here
            ReceiptListener listener = FawryCallbacks.receiptListener;
            getErrorMessage();
            result.getExtras();
            Objects.requireNonNull(listener);
        }
    }

    /**
     * Reads the error message from the parameters that match the current payment method. The empty
     * initial value is replaced in both branches, so the result is whatever the session holds.
     */
    public final String getErrorMessage() {
        String errorMessage = "";

        if(PaymentSession.getInstance().paymentMethod.getType() != 1)
        {
            errorMessage = PaymentSession.getInstance().fawryParams.errorMessage;
        }
        else
        {
            errorMessage = PaymentSession.getInstance().cardParams.errorMessage;
        }

        return errorMessage;
    }

    /**
     * Returns the reference number for non-card methods or the card transaction id for type 1.
     * This is the same value shown as the order number.
     */
    public final String getTransactionId() {
        String transactionId = "";

        if(PaymentSession.getInstance().paymentMethod.getType() != 1)
        {
            transactionId = PaymentSession.getInstance().fawryParams.response.getPaymentInfo().getReferenceNumber();
        }
        else
        {
            transactionId = PaymentSession.getInstance().cardParams.transaction.getId();
        }

        return transactionId;
    }
}
