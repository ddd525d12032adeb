package support;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ItemAdapter;
import app.support.VideoAdapter;

/**
 * A tapped video plays when it is open to this user; a locked one offers the pay dialog.
 */
public class ItemClickHandler implements VideoAdapter.OnItemClickListener {
    public final VideosActivity activity;

    public ItemClickHandler(VideosActivity activity) {
        this.activity = activity;
    }

    /**
     * The lock check comes first, so a locked video opens the pay dialog even when its address is
     * present. Only an open video without an address reaches the error handler.
     */
    @Override
    public void onItemClick(int position, ItemAdapter video) {
        if (activity.adapter.isLocked(video)) {
            VideosActivity.showPayDialog(activity);
        } else if (video.getVideoUrl() == null) {
            activity.adapter.itemErrorHandler.onItemClick(position, video);
        } else {
            activity.openVideo(video);
        }
    }
}
