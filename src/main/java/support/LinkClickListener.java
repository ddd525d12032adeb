package support;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.Course;

/**
 * The pay dialog's pay-by-link choice: the course's payment page opens in the browser.
 */
public class LinkClickListener implements View.OnClickListener {
    public final PayDialogHolder holder;
    public final Dialog dialog;
    public final Course course;
    public final VideosActivity activity;

    public LinkClickListener(PayDialogHolder holder, Dialog dialog, Course course, VideosActivity activity) {
        this.holder = holder;
        this.dialog = dialog;
        this.course = course;
        this.activity = activity;
    }

    /**
     * The dialog is dismissed only after startActivity returns. If no app can open the address,
     * the exception leaves it showing.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(course.getPaymentUrl())));
        dialog.dismiss();
    }
}
