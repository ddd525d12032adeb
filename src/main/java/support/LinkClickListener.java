package support;

import android.app.Dialog;
import android.view.View;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.Course;

/**
 * The pay dialog's pay-by-link choice. Only what the videos screen needs to compile: what the
 * choice does belongs to the payment screens.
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

    @Override
    public void onClick(View v) {
    }
}
