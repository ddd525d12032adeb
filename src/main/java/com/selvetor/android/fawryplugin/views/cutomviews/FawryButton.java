/*
 * Image button that picks its logo from a styled attribute and PaymentConfig.status. On click it
 * opens the payment or card tokenization activity according to PaymentConfig.state. All click-time
 * values come from PaymentConfig statics, so setup must have set ready, state and context before a
 * tap can launch anything.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;

import java.io.Serializable;

import app.support.PaymentConfig;
import support.Styleables;

public class FawryButton extends AppCompatImageButton {

    public FawryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context, attrs);
    }

    public FawryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context, attrs);
    }

    public void configure(Context context, AttributeSet attrs) {

        // Index 0 of Styleables.fawryButton is read as the logo mode, with default 0. recycle sits
        // in finally so the array is released even if reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.fawryButton, 0, 0);
        setBackground(null);
        try {
            int logoMode = a.getInt(0, 0);

            // Mode 0 or status 1 gives merchant_logo. Otherwise status 2 gives header_logo, and
            // any other status, for example mode 1 with status 3, leaves no image set.
            if (!(logoMode == 0) && !(PaymentConfig.status == 1)) {
                if (PaymentConfig.status == 2) {
                    this.setImageResource(R.drawable.header_logo);
                }
            } else {
                this.setImageResource(R.drawable.merchant_logo);
            }

        } finally {
            a.recycle();
        }

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not ready, nothing launches: state 2 shows the tokenizer hint, state 1
                // shows the initialize hint, and any other state shows the generic message.
                boolean ready = PaymentConfig.ready;
                if (!ready && PaymentConfig.state == 2) {
                    Toast.makeText(context, "sdk is not initialized correctly .. please invoke FawrySDK.initializeCardTokenizer()", Toast.LENGTH_SHORT).show();
                } else if (!ready && PaymentConfig.state == 1) {
                    Toast.makeText(context, "sdk is not initialized correctly .. please invoke FawrySDK.initialize()", Toast.LENGTH_SHORT).show();
                } else if (!ready) {
                    Toast.makeText(context, "sdk is not initialized correctly", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = null;
                    // A ready state other than 1 or 2 leaves intent null and ends in the error
                    // toast below.
                    switch (PaymentConfig.state) {
                        case 1:
                            intent = new Intent((Activity) PaymentConfig.context, FawryPaymentActivity
                                    .class);
                            intent.putExtra("merchant_id", PaymentConfig.merchantId);
                            intent.putExtra("cart_items", (Serializable) PaymentConfig.items);
                            intent.putExtra("language", (String) null);
                            break;
                        case 2:
                            intent = new Intent((Activity) PaymentConfig.context, CardTokenizationActivity
                                    .class);
                            break;
                    }
                    // PaymentConfig.context must be an Activity for the cast. mode is the request
                    // code that comes back to that Activity's onActivityResult.
                    if (PaymentConfig.context != null && intent != null) {
                        ((Activity) PaymentConfig.context).startActivityForResult(intent, PaymentConfig.mode);

                    } else {
                        Toast.makeText(context, "You must initialize the sdk first", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


    }
}
