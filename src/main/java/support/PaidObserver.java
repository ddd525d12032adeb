package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;

/**
 * Keeps the server's answer to "did this user pay?" on the screen: the course's on the playlists
 * screen (handed on to the videos screen), the playlist's on the videos screen (its videos open).
 */
public class PaidObserver implements Observer<PaidStatusResponse> {
    public final PlayListByCourseIDActivity playlistsActivity;

    /**
     * Not final: only the videos-screen constructor sets it, and whether it is null picks which
     * screen onChanged updates.
     */
    public VideosActivity videosActivity;

    public PaidObserver(PlayListByCourseIDActivity activity) {
        this.playlistsActivity = activity;
    }

    public PaidObserver(VideosActivity activity) {
        this.playlistsActivity = null;
        this.videosActivity = activity;
    }

    /**
     * On the videos screen both the activity and its adapter keep the flag, and the list redraws
     * so unlocked rows show. On the playlists screen only the flag is kept.
     */
    @Override
    public void onChanged(PaidStatusResponse status) {
        if (videosActivity == null) {
            playlistsActivity.isFlagSet = status.isPaid();
            return;
        }
        videosActivity.isPaid = status.isPaid();
        videosActivity.adapter.paid = status.isPaid();
        videosActivity.adapter.notifyDataSetChanged();
    }
}
