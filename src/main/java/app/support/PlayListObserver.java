/*
 * Observes position updates and sets the activity's isFlagSet to true for any position other than
 * -1, and false for -1.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;

public class PlayListObserver implements Observer<PositionState> {
    public final PlayListByCourseIDActivity activity;

    public PlayListObserver(PlayListByCourseIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PositionState positionState) {
        // The flag is overwritten on every change, so it reflects only the latest position.
        activity.isFlagSet = positionState.getPosition() != -1;
    }
}
