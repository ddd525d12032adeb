/*
 * Handles the promo-code submit button on the payment screen. It disables the button, rejects an
 * empty or too-short code on the spot, and otherwise sends the upper-cased code and its length
 * through the CheckCode API call. A true answer lowers the activity's price by a percentage chosen
 * from the code length and shows the new price, while false shows an error. The button becomes
 * clickable again on every failure path, but a successful discount leaves it unclickable.
 */
package app.support;

import android.view.View;
import android.widget.Toast;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.Payment.PaymentMethodsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeClickListener implements View.OnClickListener {
    public final PaymentMethodsActivity activity;

    public PromoCodeClickListener(PaymentMethodsActivity paymentMethodsActivity) {
        this.activity = paymentMethodsActivity;
    }

    @Override
    public void onClick(View view) {
        // Blocking the button first stops repeated taps from sending several checks while one is
        // running.
        this.activity.submitCodeButton.setClickable(false);
        // matches("") is true only for the empty string, so input made only of spaces still counts
        // as a code.
        if (!this.activity.couponInput.getText().toString().matches("")) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.activity.couponInput.getText().toString().toUpperCase());
            // Codes under 4 characters are rejected locally without a network call.
            if (sb.length() >= 4) {

                // enqueue runs the request in the background, and Retrofit on Android delivers
                // both callbacks on the main thread, so the views can be updated directly.
                ApiClient.getApi(this.activity).CheckCode(sb.length(), sb.toString()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onFailure(Call<Boolean> call, Throwable th) {
                        th.getLocalizedMessage();
                        PromoCodeClickListener.this.activity.submitCodeButton.setClickable(true);
                    }

                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // A null body changes no message and only re-enables the button.
                        if (response.body() != null) {
                            PaymentMethodsActivity paymentMethodsActivity = PromoCodeClickListener.this.activity;
                            paymentMethodsActivity.paymentDone = (Boolean) response.body();
                            if (paymentMethodsActivity.paymentDone) {
                                PaymentMethodsActivity paymentMethodsActivity2 = PromoCodeClickListener.this.activity;
                                // The discount depends on the code length
                                int length = sb.length();
                                // The discount depends on length: 4 gives 20%, 5 gives 25%, 6
                                // gives 35%, 7 gives 50%, 8 gives 60% and 9 gives 75%. For
                                // example, a price of 200 with a 6-character code becomes 200 - 70
                                // = 130. A longer code matches no case, so the price and message
                                // text stay as they were, but the success styling below is still
                                // applied.
                                if (length == 4) {
                                    // The cut is taken from the activity's current price, so it
                                    // builds on any earlier change to that price.
                                    paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.2f);
                                    paymentMethodsActivity2.discountMsgView.setText("you got 20%  Discount");
                                } else if (length != 5) {
                                    switch (length) {
                                        case 6:
                                            paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.35f);
                                            paymentMethodsActivity2.discountMsgView.setText("you got 35%  Discount");
                                            break;
                                        case 7:
                                            paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.5f);
                                            paymentMethodsActivity2.discountMsgView.setText("you got 50%  Discount");
                                            break;
                                        case 8:
                                            paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.6f);
                                            paymentMethodsActivity2.discountMsgView.setText("you got 60%  Discount");
                                            break;
                                        case 9:
                                            paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.75f);
                                            paymentMethodsActivity2.discountMsgView.setText("you got 75%  Discount");
                                            break;
                                    }
                                } else {
                                    paymentMethodsActivity2.price = paymentMethodsActivity2.price - (paymentMethodsActivity2.price * 0.25f);
                                    paymentMethodsActivity2.discountMsgView.setText("you got 25%  Discount");
                                }
                                paymentMethodsActivity2.discountMsgView.setVisibility(View.VISIBLE);
                                paymentMethodsActivity2.discountMsgView.setTextColor(paymentMethodsActivity2.getResources().getColor(R.color.green));
                                // The new price is shown with an LE suffix.
                                paymentMethodsActivity2.playlistPriceView.setText(paymentMethodsActivity2.price + " LE");
                                // Returning here skips the re-enable below, so the button stays
                                // unclickable after a successful code.
                                return;
                            }
                            // A false answer from the server shows the same red "invalid Code"
                            // message as a too-short code.
                            PromoCodeClickListener.this.activity.discountMsgView.setVisibility(View.VISIBLE);
                            PromoCodeClickListener.this.activity.discountMsgView.setTextColor(PromoCodeClickListener.this.activity.getResources().getColor(R.color.red));
                            PromoCodeClickListener.this.activity.discountMsgView.setText("invalid Code");
                        }
                        PromoCodeClickListener.this.activity.submitCodeButton.setClickable(true);
                    }
                });

            } else {
                this.activity.discountMsgView.setVisibility(View.VISIBLE);
                this.activity.discountMsgView.setTextColor(this.activity.getResources().getColor(R.color.red));
                this.activity.discountMsgView.setText("invalid Code");
                this.activity.submitCodeButton.setClickable(true);
            }
        } else {
            // Empty input only shows a toast and re-enables the button.
            Toast.makeText(this.activity, "Enter Code First ", Toast.LENGTH_LONG).show();
            this.activity.submitCodeButton.setClickable(true);
        }
    }

}
