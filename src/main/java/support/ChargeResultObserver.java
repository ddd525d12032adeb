package support;

import com.briririo.view.activities.videos_activity.VideosActivity;

/**
 * The charge-for-course reply: handled as any accepted charge (see ChargeObserver).
 */
public class ChargeResultObserver extends ChargeObserver {
    public ChargeResultObserver(VideosActivity activity) {
        super(activity);
    }
}
