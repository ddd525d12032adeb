/*
 * Turns failures into modal dialogs on the given activity. Business errors show the exception's
 * own message with one close button. Network errors are matched by throwable type to a fixed title
 * and message and are shown with buttons and actions supplied by the caller.
 */
package com.selvetor.android.fawryplugin.exceptions;

import android.app.Activity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.utils.UiUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ApiErrorHandler {

    /**
     * The title and button text come from string resources, and the message comes from the
     * exception. No button actions are passed, and the final flag is true.
     */
    public static void handleBusinessError(Activity activity, FawryException e) {
        UiUtils.showDialog(activity, activity.getString(R.string.fawry_plugin_error_title), e.getExceptionMessage(), activity.getString(R.string.close_dilog_button), null, null, null, true);
    }

    public static void handleNetworkError(Activity activity, Throwable t, Runnable positiveRunnable, Runnable negativeRunnable, String positiveButtonText, String negativeButtonText) {
        String errorMessage;
        String errorTitle;
        if (t != null) {


            // The checks run in order, and the first type that matches wins. Any other throwable,
            // or a null one, gets the general error text.
            if (t instanceof ConnectException) {
                errorMessage = "Connection Exception, make sure that you are connecting to the internet";
                errorTitle = "Connection Error";
            } else if (t instanceof SocketTimeoutException) {
                errorMessage = "socket time out, seems that the server is busy or unreachable";
                errorTitle = "Network Error";
            } else if (t instanceof TimeoutException) {
                errorMessage = "time out exception, the server is unreachable";
                errorTitle = "Network Error";
            } else if (t instanceof UnknownHostException) {
                errorMessage = "unknown host exception, make sure that you have working internet connection";
                errorTitle = "Connection Error";
            } else {
                errorMessage = "General Error, Contact your administrator ";
                errorTitle = "General Error";
            }
        } else {
            errorMessage = "General Error, Contact your administrator ";
            errorTitle = "General Error";
        }

        // This dialog passes false as the final flag, unlike handleBusinessError, and hands over
        // both caller runnables, so any retry or cancel behaviour is decided by the caller.
        UiUtils.showDialog(activity, errorTitle, errorMessage, positiveButtonText, negativeButtonText, positiveRunnable, negativeRunnable, false);
    }
}
