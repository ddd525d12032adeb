package support;

import android.content.Context;

/**
 * Tells the splash whether a sign-in token is stored on this device.
 */
public class TokenManager {
    private final Context context;

    public TokenManager(Context context) {
        this.context = context;
    }

    public boolean isTokenValid() {
        String token = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null);
        // A stored empty string counts as no token, the same as a missing key.
        return token != null && !token.isEmpty();
    }
}
