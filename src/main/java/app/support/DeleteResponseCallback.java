package app.support;

import android.app.Activity;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends a delete call: hides the shared progress dialog and shows the server's message when the
 * delete failed, or the error text when the call could not be made.
 */
public class DeleteResponseCallback implements Callback {
    private final ResponseListener listener;
    private final Activity activity;

    public DeleteResponseCallback(ResponseListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The dialog is shared and may already be gone or never shown. Any exception while
        // dismissing it is swallowed so that the message still appears.
        try {
            AppUtils.progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        BaseResponse body = (BaseResponse) response.body();
        // Only a status of exactly 0 counts as success. A missing body shows the generic error
        // text instead of the server's message.
        if (body == null || body.getStatus() == null || body.getStatus() != 0) {
            MessageUtils.showMessage(activity, body == null ? activity.getString(R.string.error) : body.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        try {
            AppUtils.progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        MessageUtils.showMessage(activity, activity.getString(R.string.error));
    }
}
