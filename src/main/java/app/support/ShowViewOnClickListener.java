/*
 * Click listener that makes the payment fragment's CVV help image visible; it never hides the
 * image again.
 */
package app.support;

import android.view.View;

public class ShowViewOnClickListener implements View.OnClickListener {
    public final PaymentFragment host;

    public ShowViewOnClickListener(PaymentFragment paymentFragment) {
        host = paymentFragment;
    }

    @Override
    public void onClick(View v) {
        host.cvvHelpImage.setVisibility(View.VISIBLE);

    }
}
