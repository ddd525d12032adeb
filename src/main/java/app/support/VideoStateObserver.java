/*
 * Sets the videos screen's paid flag from each observed plan: a plan id of -1 means unpaid, and
 * any other id means paid.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.videos_activity.VideosActivity;

public class VideoStateObserver implements Observer<PlanEntity> {
    public final VideosActivity activity;

    public VideoStateObserver(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PlanEntity planEntity) {
        activity.isPaid= planEntity.getPlanId()!=-1;
    }
}
