/*
 * Handles the continue button of the customer-data screen by checking the typed email and phone,
 * storing them on the shared order and opening the next step. The email is checked first and the
 * phone only when the email passes, so a click shows at most one input error. On success the flow
 * branches on MerchantInfoManager: a mandatory setting opens ShippingFragment, otherwise the order
 * amount cost is added and PaymentFragment opens.
 */
package app.support;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class CheckoutClickListener implements View.OnClickListener {
    /**
     * Fragment to which this click listener is attached.
     */
    public final CustomerDataFragment fragment;

    /**
     * Construct new listener for given {@code fragment}.
     *
     * @param fragment parent fragment
     */
    public CheckoutClickListener(CustomerDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hide keyboard when continue button is clicked.
        DialogUtils.hideKeyboard(fragment.getActivity(), fragment.continueButton);

        // Do some basic validations
        boolean valid = true;
        // The local variable shadows the field but refers to the same fragment.
        CustomerDataFragment fragment = this.fragment;
        final String email = EditTextUtils.getTrimmedText(fragment.emailInput);
        final String mobile = EditTextUtils.getTrimmedText(fragment.phoneInput);

        if (email.isEmpty() || !email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            valid = false;
            DialogUtils.showInputError(fragment.emailLayout, fragment.getString(R.string.mail_validation_error_message));
        } else if (!FormUtils.isValidPhone(mobile)) {
            valid = false;
            DialogUtils.showInputError(fragment.phoneLayout, fragment.getString(R.string.mobile_number_validation_error_message));
        }

        if (valid) {
            CustomerInfo customerInfo = new CustomerInfo(
                    EditTextUtils.getTrimmedText(fragment.emailInput),
                    EditTextUtils.getTrimmedText(fragment.phoneInput));

            // Kept on the OrderHolder singleton so that later checkout steps can read it from
            // there.
            OrderHolder.getInstance().customerInfo = customerInfo;
            String tag;

            // The cast requires the host activity to be an AppCompatActivity.
            AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
            Fragment nextFragment;

            if (MerchantInfoManager.getInstance().isMandatory()) {
                // Display ShippingFragment
                nextFragment = new ShippingFragment();
                tag = "shipping_fragment_tag";
            } else {
                // Only the payment path adds the order amount cost at this point.
                fragment.addOrderAmountCost();
                // Display PaymentFragment
                nextFragment = new PaymentFragment();
                tag = "payment_fragment_tag";
            }
            DialogUtils.showFragmentWithTag(activity, nextFragment, false, true, tag);
        }
    }
}
