package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.videos_activity.VideosActivity;

/**
 * A purchase or charge that the server accepted: the videos and the paid state are asked again,
 * so that what was bought opens.
 */
public class ChargeObserver implements Observer<Object> {
    public final VideosActivity activity;

    public ChargeObserver(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        if (response != null) {
            activity.viewModel.getVideosByPlayListId(activity.playListIdValue, false);
        }
    }
}
