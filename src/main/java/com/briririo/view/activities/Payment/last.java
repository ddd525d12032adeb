package com.briririo.view.activities.Payment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.interfaces.FawrySdkCallback;
import com.selvetor.android.fawryplugin.models.BillItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Starts the payment plug-in for one item, the playlist or course of PaymentMethodsActivity:
 * extras "merchantRefNum" (the server's payment reference), "price" and "doc" (its description).
 * The gateway's address and the merchant's account are settings: system properties
 * "fawry.serverUrl" and "fawry.merchantId".
 */
public class last extends AppCompatActivity implements FawrySdkCallback {
    /**
     * onActivityResult finishes this screen only for this request code.
     */
    public static final int PAYMENT_REQUEST = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reference = getIntent().getStringExtra("merchantRefNum");
        List<PayableItem> items = new ArrayList<>();
        // The bill has a single line with quantity "1". Its price is passed through as the extra's
        // string.
        items.add(new BillItem(reference, getIntent().getStringExtra("doc"), "1", getIntent().getStringExtra("price")));
        // The style is set before initialize.
        FawrySdk.init(FawrySdk.Styles.STYLE1);
        try {
            // When the system properties are unset, their defaults are used.
            FawrySdk.initialize(this, System.getProperty("fawry.serverUrl", "https://gateway.example/"), this,
                    System.getProperty("fawry.merchantId", ""), reference, items, FawrySdk.Language.EN,
                    PAYMENT_REQUEST, null, UUID.randomUUID());
            FawrySdk.startPaymentActivity(this);
        } catch (FawryException e) {
            // If setup fails, the plug-in's message is shown and the screen closes without
            // starting a payment.
            Toast.makeText(this, e.getExceptionMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void paymentOperationSuccess(String billingAccount, Bundle extras) {
        // This only informs the user. The screen closes in onActivityResult.
        Toast.makeText(this, "Payment reference: " + billingAccount, Toast.LENGTH_LONG).show();
    }

    @Override
    public void paymentOperationFailure(String messageCode, Bundle extras) {
        Toast.makeText(this, "Payment failed: " + messageCode, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of the payment screen closes this one. Results for other request codes are
        // ignored.
        if (requestCode == PAYMENT_REQUEST) {
            finish();
        }
    }
}
