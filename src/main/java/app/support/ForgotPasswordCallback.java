package app.support;

import support.DialogUtils;
import support.ForgetPasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the forgot-password request of ForgotPasswordFragment: hides its progress dialog and tells
 * the user whether the reset e-mail was sent.
 */
public class ForgotPasswordCallback implements Callback<ForgetPasswordResponse> {
    private final ForgotPasswordFragment fragment;

    public ForgotPasswordCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
        // Dismissed before the detach check, so the dialog never stays up.
        fragment.progressDialog.dismiss();
        if (fragment.getActivity() == null) return;
        // Only status 0 counts as sent. A missing body shows the generic error text instead of the
        // server's message.
        if (response.body() != null && response.body().getStatus() == 0) {
            DialogUtils.showSuccess(fragment.getActivity(), response.body().getMessage());
        } else {
            fragment.showWarningCookieBar(response.body() != null ? response.body().getMessage()
                    : fragment.getString(com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R.string.error));
        }
    }

    @Override
    public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
        fragment.progressDialog.dismiss();
        // Errors are reported only while the fragment is still attached.
        if (fragment.getActivity() != null) fragment.handleError(t);
    }
}
