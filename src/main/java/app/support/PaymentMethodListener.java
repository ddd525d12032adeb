/*
 * Records which payment option the user picked in a radio group on the payment-methods activity.
 */
package app.support;

import android.widget.RadioGroup;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.Payment.PaymentMethodsActivity;

public class PaymentMethodListener implements RadioGroup.OnCheckedChangeListener {
    public final PaymentMethodsActivity activity;

    public PaymentMethodListener(PaymentMethodsActivity fragment) {
        this.activity = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // all_course sets selectedType to 2 and playList sets it to 1. Any other id leaves it
        // unchanged.
        switch (checkedId) {
            case R.id.all_course:
                activity.selectedType = 2;
                break;
            case R.id.playList:
                activity.selectedType = 1;
                break;

        }
    }
}
