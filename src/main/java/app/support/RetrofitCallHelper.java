/*
 * Wraps Retrofit enqueue calls with a shared progress dialog and messages for the user. Each
 * method first checks connectivity; when offline it shows a warning bar and makes no call.
 * Otherwise it shows the wait dialog unless that dialog is already showing, then enqueues the
 * call. A response dismisses the dialog and shows the server's message for a non-zero status or
 * code, or a generic error when the body is empty or the call fails. The dialog sits in a static
 * AppUtils field, so calls that overlap share it.
 */
package app.support;

import android.view.Gravity;
import android.app.Activity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallHelper {

    public static void enqueueAndNotify(
            Call call,
            Activity activity
    ) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // A dialog is shown when none exists or when the existing one is hidden. A dialog that
            // is already visible is reused, so calls running at the same time do not stack
            // dialogs.
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            }
            // Only the dialog is handled here. Results go to DeleteResponseCallback.
            call.enqueue(new DeleteResponseCallback(new ResponseListener(), activity));
        } else {
            // Failures while showing the offline warning are swallowed, so this path never throws
            // to the caller.
            try {
                AppUtils.showCookieBar(activity.getString(R.string.warning)
                        , activity.getString(R.string.error_inter_net), activity, R.color.red2, Gravity.TOP);
            } catch (Exception ignore) {
            }
        }
    }

    public static void enqueueResult(
            Call<ApiResponse> call,
            Activity activity
    ) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            }
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // A null body covers both an empty success and any error response, because
                    // Retrofit leaves body() null for non-2xx codes. Both cases end with the
                    // generic error message.
                    if (response.body() != null) {
                        try {
                            // dismiss is guarded because the static dialog may be null or its
                            // window may already be gone. The message step runs either way.
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        try {
                            // Status 0 counts as success and shows nothing. Any other status shows
                            // the server's message: for example, status 1 with the message not
                            // found shows not found.
                            if (response.body().getStatus() != 0L) {
                                MessageUtils.showMessage(activity, response.body().getMessage());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        MessageUtils.showMessage(activity, activity.getString(R.string.error));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    MessageUtils.showMessage(activity, activity.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(activity.getString(R.string.warning)
                        , activity.getString(R.string.error_inter_net), activity, R.color.red2, Gravity.TOP);
            } catch (Exception ignore) {
            }
        }
    }


    /**
     * Same flow as enqueueResult, but as an instance method, and the result's code decides instead
     * of its status. A non-zero code shows the message, and an empty body shows a toast before the
     * dialog is dismissed.
     */
    public void enqueueWithDialog(
            Call<ApiResponseWithCode> call,
            Activity activity
    ) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (AppUtils.progressDialog == null) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            } else if (!AppUtils.progressDialog.isShowing()) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            }

            call.enqueue(new Callback<ApiResponseWithCode>() {
                @Override
                public void onResponse(Call<ApiResponseWithCode> call, Response<ApiResponseWithCode> response) {
                    if (response.body() != null) {
                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        try {
                            // intValue throws on a null code. The catch then skips the message, so
                            // a body without a code shows nothing.
                            if (response.body().getCode().intValue() != 0) {
                                MessageUtils.showMessage(activity, response.body().getMessage());

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        AppUtils.showToast(activity, "erreor");

                        try {
                            AppUtils.progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithCode> call, Throwable t) {
                    try {
                        AppUtils.progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    MessageUtils.showMessage(activity, activity.getString(R.string.error));
                }
            });
        } else {
            try {
                AppUtils.showCookieBar(activity.getString(R.string.warning)
                        , activity.getString(R.string.error_inter_net), activity, R.color.red2, Gravity.TOP);
            } catch (Exception ignore) {
            }
        }
    }


}
