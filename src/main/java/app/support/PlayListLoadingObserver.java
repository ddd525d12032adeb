/*
 * Shows or hides the playlist activity's progress indicator as a loading flag changes.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

public class PlayListLoadingObserver implements Observer {

    public final PlayListByCourseIDActivity activity;

    public PlayListLoadingObserver(PlayListByCourseIDActivity activity){
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        // Expects a non-null Boolean; any other value fails the cast or the unboxing.
        boolean isLoading = (Boolean) o;

        if (isLoading) {
            activity.showProgress(R.string.Loading);

        } else {
            // Loading finished
            activity.hideProgress();

        }

    }
}
