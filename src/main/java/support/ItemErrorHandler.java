package support;

import android.widget.Toast;

import com.briririo.view.activities.videos_activity.VideosActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.ItemAdapter;
import app.support.VideoAdapter;

/**
 * An open video that the server sent without its address cannot be played.
 */
public class ItemErrorHandler implements VideoAdapter.OnItemClickListener {
    public final VideosActivity activity;

    public ItemErrorHandler(VideosActivity activity) {
        this.activity = activity;
    }

    /**
     * Position and video are ignored; every call shows the same short unavailable note.
     */
    @Override
    public void onItemClick(int position, ItemAdapter video) {
        Toast.makeText(activity, R.string.video_unavailable, Toast.LENGTH_SHORT).show();
    }
}
