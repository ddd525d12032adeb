package support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ApiResult;
import app.support.ChoiceDialog;

/**
 * The balance after a charge or a purchase: kept on the screen and shown in the choice dialog,
 * which offers to buy the course or the playlist from it, or to scan another code.
 */
public class ChargeResultObserver implements Observer<ApiResult> {
    public final VideosActivity activity;

    public ChargeResultObserver(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResult credit) {
        if (credit != null) {
            // The balance is stored before the dialog opens, so later purchase steps use this
            // figure.
            activity.balance = credit.getBalance();
            // Requires course and playList to be set; if either is null, this throws before the
            // dialog shows.
            new ChoiceDialog().show(activity, activity.coursePrice, activity.playListPrice, activity,
                    activity.course.getId(), activity.playList.getId(), activity, activity.balance);
        }
    }
}
