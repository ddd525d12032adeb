/*
 * Opens PaymentMethodsActivity on click, carrying the playlist and course ids as extras, then
 * dismisses the dialog passed in at construction.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.briririo.view.activities.Payment.PaymentMethodsActivity;

import support.PayDialogHolder;

public class PaymentClickListener2 implements View.OnClickListener {
    public final Activity activity;
    public final String playlistId;
    public final String courseId;
public final Dialog dialog;

    public PaymentClickListener2(PayDialogHolder holder, Activity activity, String playlistId, String courseId, Dialog dialog)
            {
        this.activity = activity;
        this.playlistId = playlistId;
        this.courseId = courseId;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PaymentMethodsActivity.class);
        // These ids are stored under the keys "PlayListObj" and "course", so anything reading this
        // intent must use the same strings.
        intent.putExtra("PlayListObj", playlistId);
        intent.putExtra("course",courseId);
        activity.startActivity(intent);
dialog.dismiss();
    }
}
