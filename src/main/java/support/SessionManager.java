package support;

import android.content.Context;

/**
 * The old sign-in screen's name for the stored-token check.
 */
public class SessionManager extends TokenManager {

    public SessionManager(Context context) {
        super(context);
    }

    /**
     * Same answer as isTokenValid, under the name the old sign-in screen calls.
     */
    public boolean isLoggedIn() {
        return isTokenValid();
    }
}
