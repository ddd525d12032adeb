package com.briririo.view.activities.Payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;

import app.support.ApiClient;
import app.support.Course;
import app.support.ItemListener;
import app.support.PaymentClickListener;
import app.support.PaymentMethodListener;
import app.support.PaymentResponse;
import app.support.PromoCodeClickListener;
import app.support.StatusFlags;
import app.support.WhatsAppClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.PaymentRequest;

/**
 * Paying for a playlist or a whole course by card or wallet: the user picks what to buy, may
 * enter a promo code, and goes on to the payment plug-in (Payment.last) with the reference that
 * the server gives. WhatsApp reaches the support team. The playlist and course come as JSON in
 * the "PlayListObj" and "course" extras.
 */
public class PaymentMethodsActivity extends StatusFlags {
    /** 1 = the playlist, 2 = the whole course, 0 = nothing picked yet. */
    public int selectedType;
    public ItemListener playListInfo;
    public Course courseInfo;
    public double playListPrice;
    public double coursePrice;
    /** The price shown, after a promo code's discount. */
    public float price;
    public boolean paymentDone;
    /** The server's reference for the payment; "unKnown" until it answers. */
    public String paymentMethod = "unKnown";
    public final Handler handler = new Handler(Looper.getMainLooper());

    public EditText couponInput;
    public Button submitCodeButton;
    public TextView discountMsgView;
    public TextView playlistPriceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methods);
        Gson gson = new Gson();
        playListInfo = gson.fromJson(getIntent().getStringExtra("PlayListObj"), ItemListener.class);
        courseInfo = gson.fromJson(getIntent().getStringExtra("course"), Course.class);
        // Both extras are required. Gson gives null for a missing extra, and reading its price
        // then throws.
        playListPrice = playListInfo.getPrice();
        coursePrice = courseInfo.getPrice();
        // The playlist's price is shown first. A promo code or a course pick changes price later.
        price = (float) playListPrice;

        couponInput = findViewById(R.id.coupon_input);
        submitCodeButton = findViewById(R.id.submit_code);
        discountMsgView = findViewById(R.id.discount_msg);
        playlistPriceView = findViewById(R.id.playlist_price);
        // The float prints with a decimal point, so a price of 150 shows as "150.0 LE".
        playlistPriceView.setText(price + " LE");

        ((RadioGroup) findViewById(R.id.payment_type)).setOnCheckedChangeListener(new PaymentMethodListener(this));
        submitCodeButton.setOnClickListener(new PromoCodeClickListener(this));
        findViewById(R.id.pay_with_fawry).setOnClickListener(new PaymentClickListener(this));
        findViewById(R.id.whatsapp_support).setOnClickListener(new WhatsAppClickListener(this));
    }

    public void showAlert(String title, String message, int color, int gravity) {
        AppUtils.showCookieBar(title, message, this, color, gravity);
    }

    /**
     * Asks the server for a payment of this item; its reference lands in paymentMethod, or
     * "unKnown" stays when the server refuses or cannot be reached.
     */
    public static void payWithFawry(PaymentMethodsActivity activity, String id, int price, String type) {
        // The reference is reset first, so a reference from an earlier request is never used while
        // this one waits.
        activity.paymentMethod = "unKnown";
        // The reference is unique per call: type "playlist" and id "7" give "playlist-7-" followed
        // by the current time in milliseconds.
        PaymentRequest request = new PaymentRequest(type + "-" + id + "-" + System.currentTimeMillis(), price, "Fawry", type);
        ApiClient.getInstance(activity).PayRes(request).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Only a non-null request id replaces the reference. A refusal or an empty body
                // leaves "unKnown".
                if (response.isSuccessful() && response.body() != null && response.body().getRequestId() != null) {
                    activity.paymentMethod = response.body().getRequestId();
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                activity.paymentMethod = "unKnown";
            }
        });
    }
}
