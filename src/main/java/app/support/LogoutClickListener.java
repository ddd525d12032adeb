package app.support;

import android.content.Context;
import android.content.DialogInterface;

import com.orhanobut.hawk.Hawk;
import com.briririo.view.activities.HomeActivity;

/**
 * Confirms the old home's log out: the stored sign-in token is forgotten and the app's screens
 * close, so the next start asks for a sign-in again.
 */
public class LogoutClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity homeActivity;

    public LogoutClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Hawk must be initialised before delete can reach its store.
        Hawk.init(homeActivity).build();
        Hawk.delete("ohlokization_dr");
        // The token is cleared in Hawk, the shared preferences and memory, so no copy keeps the
        // sign-in.
        homeActivity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().remove("authoToken_owner").apply();
        AuthState.bearerToken = null;
        homeActivity.finishAffinity();
    }
}
