package support;

import android.app.Activity;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.MessageUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the request in the background; a refused sign-in goes back to the sign-in screens and any
 * other failure is told to the user.
 */
public class RequestExecutor implements ItemListener {
    /**
     * A 401 goes to sign-in with no message, other non-2xx codes and transport failures show the
     * same generic error, and success shows nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void execute(Call<?> call, final Activity activity) {
        ((Call<Object>) call).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> c, Response<Object> response) {
                if (response.code() == 401) {
                    AppUtils.openUserCycle(activity);
                } else if (!response.isSuccessful()) {
                    MessageUtils.showMessage(activity, activity.getString(R.string.error));
                }
            }

            @Override
            public void onFailure(Call<Object> c, Throwable t) {
                MessageUtils.showMessage(activity, activity.getString(R.string.error));
            }
        });
    }
}
