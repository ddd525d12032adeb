package support;

import android.app.Activity;
import android.content.DialogInterface;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.HomeCycleFragment.SettingFragment2;
import com.orhanobut.hawk.Hawk;

import app.support.ApiClient;
import app.support.AuthState;
import app.support.BaseFragment;
import app.support.EventLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Log Out" on the settings screen's question: signs the token out on the server, forgets what
 * the sign-in stored (the token in "shared_pref", in Hawk and in the user prefs, the user's name,
 * password and profile, the header values in memory) and goes back to sign-in.
 */
public class LogOutClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment2 fragment;

    public LogOutClickListener(SettingFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs whichever button index arrives; the sign-out order below is the same every time.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        // The server is told while the token is still stored; the sign-out goes on without its answer.
        ApiClient.getService(activity).logout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        // commit writes at once, before the screen switch, rather than in the background as apply
        // would.
        BaseFragment.appContext.getSharedPreferences("shared_pref", Activity.MODE_PRIVATE).edit()
                .remove("authoToken_owner").remove("user_name").commit();
        // Hawk is built before delete, since this may be its first use in the process.
        Hawk.init(activity).build();
        Hawk.delete("authoToken_owner");
        EventLogger.clearPrefs(activity);
        // Every in-memory copy of the token is cleared in one chained assignment, so none keeps
        // the old value.
        AuthState.token = AuthState.bearerToken = AuthState.authorization = AuthState.authHeader = AuthState.authToken = null;
        AuthState.userName = null;
        dialog.dismiss();
        AppUtils.openUserCycle(activity);
    }
}
