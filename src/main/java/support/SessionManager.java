package support;

import android.content.Context;

/**
 * The stored sign-in under the name the screens of the other version use: signed in while a
 * token is kept.
 */
public class SessionManager extends TokenManager {

    public SessionManager(Context context) {
        super(context);
    }

    public boolean isLoggedIn() {
        return isTokenValid();
    }
}
