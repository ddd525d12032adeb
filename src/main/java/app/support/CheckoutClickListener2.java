/*
 * Handles the checkout tap on the shipping screen. Both the form check and the
 * courier/delivery-type check must pass. Only then are errors cleared, the chosen courier and
 * delivery type copied into the shared lookup-service singleton, and a PaymentFragment shown under
 * its tag.
 */
package app.support;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class CheckoutClickListener2 implements View.OnClickListener {

    public final ShippingFragment fragment;

    public CheckoutClickListener2(ShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // && short-circuits: when the form check fails, isFulfillmentValid never runs, so courier
        // and delivery-type errors appear only once the form passes.
        boolean fieldsValidationResult = fragment.isFormValid() && isFulfillmentValid();
        if (fieldsValidationResult) {
            fragment.clearErrors();
            FawryLookupService.getInstance().courier = fragment.courier;
            FawryLookupService.getInstance().deliveryType = fragment.deliveryType;
            DialogUtils.showFragmentWithTag((AppCompatActivity) fragment.getActivity()
                    , new PaymentFragment(), false, true,
                    "payment_fragment_tag");
        }
    }

    /**
     * Checks courier before delivery type, and only the first missing one gets its error shown.
     * Returns true only when both are set.
     */
    private boolean isFulfillmentValid() {
        boolean isFulfillmentValid = false;

        // validating Courier, then Delivery Type
        if (fragment.courier == null) {
            DialogUtils.showInputError(fragment.courierErrorLayout,
                    fragment.getString(R.string.courier_validation_error_message));
        } else if (fragment.deliveryType != null) {
            isFulfillmentValid = true;
        } else {
            DialogUtils.showInputError(fragment.deliveryTypeErrorLayout,
                    fragment.getString(R.string.delivery_type_validation_error_message));
        }

        return isFulfillmentValid;
    }

}
