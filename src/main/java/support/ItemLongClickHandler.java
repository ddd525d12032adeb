package support;

import android.widget.Toast;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ItemAdapter;
import app.support.VideoAdapter;

/**
 * A long press shows the video's description.
 */
public class ItemLongClickHandler implements VideoAdapter.OnItemClickListener {
    public final VideosActivity activity;

    public ItemLongClickHandler(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, ItemAdapter video) {
        Toast.makeText(activity, video.getDescription(), Toast.LENGTH_LONG).show();
    }
}
