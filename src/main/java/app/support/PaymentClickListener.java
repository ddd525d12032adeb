/*
 * Starts a payment for either a playlist or a course on PaymentMethodsActivity, then after a fixed
 * delay opens the last screen with the payment reference, the price and a description.
 * selectedType picks the item: 1 means the playlist, 2 the course, and any other value does
 * nothing.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.Payment.PaymentMethodsActivity;
import com.briririo.view.activities.Payment.last;

public class PaymentClickListener implements View.OnClickListener {
    public final PaymentMethodsActivity activity;
    public PaymentClickListener(PaymentMethodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click and filled only inside the delayed task.
        Intent intent = new Intent(activity,last.class);;
        if (activity.selectedType==1) {
            activity.showLoading(R.string.wait);
            // The price is cast to int, so 99.99 is sent as 99, while the price extra below
            // carries the full "99.99".
            PaymentMethodsActivity.payWithFawry(activity,""+activity.playListInfo.getId(),(int)activity.playListPrice,"playList");
            // After 1500 ms the task reads whatever activity.paymentMethod holds at that moment;
            // only a value other than "unKnown" opens the next screen, otherwise an error alert is
            // shown.
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoading();

                    intent.putExtra("merchantRefNum",activity.paymentMethod);
                    intent.putExtra("price",String.valueOf(activity.playListPrice));
                    intent.putExtra("doc",activity.playListInfo.getName()+" PlayList");
                    // "unKnown" has no regex special characters, so matches acts as an exact
                    // whole-string comparison.
                    if (!activity.paymentMethod.matches("unKnown")){
                        activity.startActivity(intent);
                    }else {
                        activity.showAlert("Error", "Try again later",R.color.red,80);
                    }
                }
            },1500);
        }else if (activity.selectedType==2) {
            activity.showLoading(R.string.wait);
            PaymentMethodsActivity.payWithFawry(activity,""+activity.courseInfo.getId(),(int)activity.coursePrice,"course");
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoading();

                    intent.putExtra("merchantRefNum",activity.paymentMethod);
                    intent.putExtra("price",String.valueOf(activity.coursePrice));
                    intent.putExtra("doc",activity.courseInfo.getTitle()+" Course");
                    if (!activity.paymentMethod.matches("unKnown")){
                        activity.startActivity(intent);
                    }else {
                        activity.showAlert("Error", "Try again later",R.color.red,80);
                    }
                }
            },1500);
        }

    }
}
