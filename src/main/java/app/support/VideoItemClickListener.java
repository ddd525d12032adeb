/*
 * Handles a click on a video row in VideosActivity. It first records the clicked item on the
 * activity, then either opens chatActivity with the item serialized as JSON or shows the payment
 * dialog.
 */
package app.support;

import android.content.Intent;

import com.google.gson.Gson;
import com.briririo.view.activities.chatActivity.chatActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;

public class VideoItemClickListener implements VideoAdapter.OnItemClickListener {
    public final VideosActivity activity;

    public VideoItemClickListener(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, ItemAdapter video) {
        // Set before the branch, so the activity holds the clicked video whichever path follows.
        activity.selectedVideo = video;
        // Opens when the video is free, when the activity's isPaid flag is set, or when the video
        // itself reports isPaid; in every other case the pay dialog is shown.
        if (video.isFree() || (!video.isFree() && activity.isPaid) || video.isPaid()) {
            Intent intent = new Intent(activity, chatActivity.class);
            // The whole item travels as a Gson JSON string under the "VideosObj" extra.
            String myJson = new Gson().toJson(video);
            intent.putExtra("VideosObj", myJson);
            AppLog.debug("%s", video.getId());
            activity.startActivity(intent);
        } else {
            VideosActivity.showPayDialog(activity);
        }
    }
}
