package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

import java.util.List;

import app.support.ItemListener;

/**
 * Shows the course's loaded playlists.
 */
public class PlaylistsObserver implements Observer<List<ItemListener>> {
    public final PlayListByCourseIDActivity activity;

    public PlaylistsObserver(PlayListByCourseIDActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter takes the list as it comes, null included, and redraws in full rather than row
     * by row.
     */
    @Override
    public void onChanged(List<ItemListener> playlists) {
        activity.adapter.playlists = playlists;
        activity.adapter.notifyDataSetChanged();
    }
}
