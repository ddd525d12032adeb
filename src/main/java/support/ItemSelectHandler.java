package support;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ItemAdapter;
import app.support.VideoAdapter;

/**
 * Keeps the tapped video as the screen's selection (a scanned charge code is sent for it).
 */
public class ItemSelectHandler implements VideoAdapter.OnItemClickListener {
    public final VideosActivity activity;

    public ItemSelectHandler(VideosActivity activity) {
        this.activity = activity;
    }

    /**
     * Only stores the choice; a later tap replaces it, so the last tapped video is the one used.
     */
    @Override
    public void onItemClick(int position, ItemAdapter video) {
        activity.selectedVideo = video;
    }
}
