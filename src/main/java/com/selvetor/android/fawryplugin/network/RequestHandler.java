/*
 * Turns the outcome of a network request into a call on an OnRequestComplete callback. onSuccess
 * hides the progress dialog, lets ResponseValidator parse or reject the raw response against
 * responseClass, and routes any exception it returns to the failure path. onFailure handles errors
 * thrown by the request itself by wrapping them in AppException. If showErrorDialog is set, it
 * also asks ApiErrorHandler to show a dialog whose cancel action can close the activity.
 */
package com.selvetor.android.fawryplugin.network;

import android.app.Activity;

import com.selvetor.android.fawryplugin.exceptions.ApiErrorHandler;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.exceptions.ResponseValidator;
import com.selvetor.android.fawryplugin.models.RawResponse;
import com.selvetor.android.fawryplugin.utils.CloseActivityRunnable;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

public class RequestHandler {

    public OnRequestComplete callback;
    public Activity activity;
    public Class responseClass;
    public boolean showErrorDialog;
    public boolean closeOnFailure;

    /**
     * closeOnFailure defaults to false here.
     */
    public RequestHandler(OnRequestComplete callback, Activity activity, Class responseClass, boolean showErrorDialog) {
        this(callback, activity, responseClass, showErrorDialog, false);
    }

    public RequestHandler(OnRequestComplete callback, Activity activity, Class responseClass, boolean showErrorDialog, boolean closeOnFailure) {

        this.callback = callback;
        this.activity = activity;
        this.responseClass = responseClass;
        this.showErrorDialog = showErrorDialog;
        this.closeOnFailure = closeOnFailure;

    }

    /**
     * Supplies the retry action handed to the network error dialog. Here it is null, and a
     * subclass can override it to provide one.
     */
    public Runnable getRetryRunnable() {
        return null;
    }

    public void onSuccess(RawResponse rawReponse) {

        UiUtils.hideProgressDialog();
        Object testResponse = ResponseValidator.validateResponse(activity, rawReponse, responseClass);

        // validateResponse returns either the parsed object or an exception. The checks run
        // FawryException, then AppException, then any other Exception, which is wrapped in
        // AppException. The first matching type picks the onFailure overload, and only a
        // non-exception result reaches onSuccess.
        if (testResponse instanceof FawryException) {
            callback.onFailure((FawryException) testResponse);
        } else if (testResponse instanceof AppException) {
            callback.onFailure((AppException) testResponse);
        } else if (testResponse instanceof Exception) {
            callback.onFailure(new AppException((Exception) testResponse));
        } else {
            callback.onSuccess(testResponse);
        }
    }

    public void onFailure(Throwable t) {

        UiUtils.hideProgressDialog();

        // The callback is told first, before any dialog is shown, whatever showErrorDialog says.
        callback.onFailure(new AppException(t));

        if (showErrorDialog) {

            String retry = "retry";
            String cancel = "close";

            // With closeOnFailure, the cancel button is labelled "close" and finishes the activity
            // through CloseActivityRunnable. Otherwise it is labelled "cancel" and null is passed
            // as its action.
            ApiErrorHandler.handleNetworkError(activity, t, getRetryRunnable(), closeOnFailure ? new CloseActivityRunnable((Activity) activity) : null, retry,
                    closeOnFailure ? cancel : "cancel");
        }
    }
}
