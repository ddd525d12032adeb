package support;

import android.app.Dialog;
import android.view.View;

import com.briririo.view.activities.videos_activity.VideosActivity;

/**
 * The pay dialog's card/wallet choice. Only what the videos screen needs to compile: what the
 * choice does belongs to the payment screens (see app.support.PaymentClickListener2).
 */
public class FawryClickListener implements View.OnClickListener {
    public final PayDialogHolder holder;
    public final VideosActivity activity;
    public final String playListJson;
    public final String courseJson;
    public final Dialog dialog;

    public FawryClickListener(PayDialogHolder holder, VideosActivity activity, String playListJson, String courseJson, Dialog dialog) {
        this.holder = holder;
        this.activity = activity;
        this.playListJson = playListJson;
        this.courseJson = courseJson;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    }
}
