package app.support;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.briririo.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the loaded app options in the home presenter; an expired sign-in (401) goes back to the
 * sign-in screen.
 */
public class IsOptionCallback implements Callback<IsOptionResponse> {
    private final HomePresenter presenter;
    private final Activity activity;

    public IsOptionCallback(HomePresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<IsOptionResponse> call, @NonNull Response<IsOptionResponse> response) {
        // 401 is checked first, so an expired sign-in leads to the sign-in screen whatever the
        // body holds.
        if (response.code() == 401) {
            AppUtils.openUserCycle(activity);
        } else if (response.body() != null && response.body().getStatus() != null && response.body().getStatus() == 0) {
            // Only status 0 replaces the options; another status or an empty body keeps the
            // earlier ones.
            presenter.options = response.body();
        }
    }

    /**
     * A failed call keeps the options loaded before.
     */
    @Override
    public void onFailure(@NonNull Call<IsOptionResponse> call, @NonNull Throwable t) {
    }
}
