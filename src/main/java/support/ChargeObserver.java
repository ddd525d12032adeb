package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ApiClient;

/**
 * A purchase or charge that the server accepted: the videos and the paid state are asked again,
 * so that what was bought opens, and so is the balance (see ChargeResultObserver).
 */
public class ChargeObserver implements Observer<GeneralResponse> {
    public final VideosActivity activity;

    public ChargeObserver(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        // A null result asks for nothing again.
        if (response != null) {
            // Reloads the playlist's videos so newly bought ones open, then asks for the balance.
            activity.viewModel.getVideosByPlayListId(activity.playListIdValue, false);
            activity.chargeUser.getChargeCourse(activity, ApiClient.getInstance(activity).getAllChargeMony());
        }
    }
}
