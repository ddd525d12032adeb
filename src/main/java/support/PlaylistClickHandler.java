package support;

import com.briririo.Adapters.PlayistsByCourseIdAdapter;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

/**
 * The playlists adapter's listener: the screen whose course, paid flag and context a tapped
 * playlist uses (see PlaylistClickListener).
 */
public class PlaylistClickHandler implements PlayistsByCourseIdAdapter.PlaylistClickListener {
    public final PlayListByCourseIDActivity activity;

    /**
     * Keeps the screen for a tapped playlist to read; this class adds no methods of its own.
     */
    public PlaylistClickHandler(PlayListByCourseIDActivity activity) {
        this.activity = activity;
    }
}
