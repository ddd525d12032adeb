package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.videos_activity.VideosActivity;

import java.util.List;

import app.support.ItemAdapter;

/**
 * Shows the playlist's loaded videos, locked or open as the paid state says.
 */
public class VideosObserver implements Observer<List<ItemAdapter>> {
    public final VideosActivity activity;

    public VideosObserver(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ItemAdapter> videos) {
        activity.adapter.videos = videos;
        // The paid flag is copied on each delivery, so the lock state matches the activity's at
        // that moment.
        activity.adapter.paid = activity.isPaid;
        // The whole list is redrawn, since both the items and the paid flag may have changed.
        activity.adapter.notifyDataSetChanged();
    }
}
