/*
 * Turns the outcome of a network request into calls on a ResponseCallback and, where needed, alert
 * dialogs. Both onError and onResponse first dismiss the shared DialogUtils.progressDialog and
 * then report to the callback. onResponse parses the raw body with Gson into responseType and
 * treats any code other than 200 as an API error. onError picks a dialog title and message from
 * the throwable's class, with a retry button built by createRetryAction.
 */
package app.support;

import android.app.Activity;
import android.app.ProgressDialog;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ApiCallback {

    /**
     * Each call of onError or onResponse ends in a call to one of this callback's methods.
     */
    public ResponseCallback callback;
    public Activity activity;
    /**
     * Class handed to Gson in onResponse. It must map to an ApiResponse subtype, or the cast that
     * follows fails and the result is reported as an ErrorInfo.
     */
    public Class responseType;
    public boolean showErrorDialog;
    /**
     * When true, the error dialog's negative button reads "close" and finishes the activity.
     * Otherwise it reads "cancel" and has no action.
     */
    public boolean closable;

    /**
     * Leaves closable false, so the error dialog offers retry and cancel only.
     */
    public ApiCallback(ResponseCallback callback, Activity activity, Class responseType, boolean showErrorDialog) {
        this.callback = callback;
        this.activity = activity;
        this.responseType = responseType;
        this.showErrorDialog = showErrorDialog;
        this.closable = false;
    }

    public ApiCallback(ResponseCallback callback, Activity activity, Class responseType, boolean showErrorDialog, boolean closable) {
        this.callback = callback;
        this.activity = activity;
        this.responseType = responseType;
        this.showErrorDialog = showErrorDialog;
        this.closable = closable;
    }

    public void onError(Throwable throwable) {

        ProgressDialog progressDialog = DialogUtils.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The callback hears of the failure before any dialog is built, whether or not
        // showErrorDialog is set.
        callback.onError(new ErrorInfo(throwable));
        if (showErrorDialog) {
            String message = "General Error, Contact your administrator ";
            String title = "Network Error";

            // A ConnectException or UnknownHostException gives "Connection Error", and the two
            // timeout types keep "Network Error". A null or unlisted throwable keeps the general
            // message under "General Error".
            if (throwable != null) {
                if (throwable instanceof SocketTimeoutException) {
                    message = "socket time out, seems that the server is busy or unreachable";
                } else if (throwable instanceof ConnectException) {
                    message = "Connection Exception, make sure that you are connecting to the internet";
                    title = "Connection Error";

                } else if (throwable instanceof TimeoutException) {
                    message = "time out exception, the server is unreachable";

                } else if (throwable instanceof UnknownHostException) {
                    message = "unknown host exception, make sure that you have working internet connection";
                    title = "Connection Error";

                } else {
                    title = "General Error";
                }
            } else {
                title = "General Error";
            }
            String negetiveText = closable ? "close" : "cancel";
            FinishActivityTask finishActivityTask = closable ? new FinishActivityTask(activity) : null;

            // createRetryAction runs each time this dialog is shown, so a subclass that does not
            // override it makes this line throw a NullPointerException.
            DialogUtils.showAlert(activity, title, message, "retry", negetiveText, createRetryAction(), finishActivityTask, false);
        }
    }

    // subclasses supply the retry action
    public Runnable createRetryAction() {
        throw null;
    }

    /**
     * An empty body, a body Gson cannot turn into responseType, or a missing response lands in one
     * of the two catch blocks instead of escaping.
     */
    public void onResponse(RawResponse rawResponse) {
        ProgressDialog progressDialog = DialogUtils.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Object object = null;
        try {

            String resp = new String(rawResponse.body);
            // An empty body becomes an ApiException with code 0, so it reaches onApiError rather
            // than onSuccess.
            if (resp.isEmpty())
                throw new ApiException(0, "response body cannot be empty or null", "response body cannot be empty or null");

            object = new Gson().fromJson(resp, responseType);
            ApiResponse responseObject = (ApiResponse) object;
            // Only code 200 reaches onSuccess. A body whose code is 404 becomes an ApiException
            // carrying its description and message, with an empty message when none is given.
            if (responseObject.code != 200) {
                throw new ApiException(responseObject.code, responseObject.description, responseObject.message == null ? "" : responseObject.message);
            }


        } catch (
                ApiException e) {
            // Shows the API error's errorMessage under a string-resource title, with a single
            // close button and no actions.
            DialogUtils.showAlert(activity, activity.getString(R.string.fawry_plugin_error_title), e.errorMessage, activity.getString(R.string.close_dilog_button), null, null, null, true);
            object = e;
        } catch (Exception e) {
            // Any other failure, such as malformed JSON or a failed cast, gets a dialog whose
            // close button finishes the activity, and is wrapped in ErrorInfo.
            DialogUtils.showAlert(activity, "Exception", e.getMessage(), "close", null, new FinishActivityTask(activity), null, false);

            e.getMessage();
            object = new ErrorInfo(e);
        }


        // object now holds the parsed response, the ApiException or an ErrorInfo, and the
        // instanceof order decides which single callback method runs.
        if (object instanceof ApiException)
            callback.onApiError((ApiException) object);
        else if (object instanceof ErrorInfo) {
            callback.onError((ErrorInfo) object);
        } else if (object instanceof Exception) {
            callback.onError(new ErrorInfo((Exception) object));
        } else
            callback.onSuccess(object);
    }
}
