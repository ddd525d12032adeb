/*
 * A click listener that passes any click on its view to the video activity's onBackPressed, so
 * that view acts like the system back action.
 */
package app.support;

import android.view.View;

import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;

public class VideoBackListener implements View.OnClickListener {
    public final VideoStreamActivity activity;

    public VideoBackListener(VideoStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
