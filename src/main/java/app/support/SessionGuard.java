package app.support;

import android.app.Activity;

/**
 * Would ask the push service for this device's token (stored as USER_FireBase_TOKEN); no push
 * service is part of this build, so none is stored and sign-in sends none.
 */
public class SessionGuard {

    /**
     * The activity is not used.
     */
    public SessionGuard(Activity activity) {
    }
}
