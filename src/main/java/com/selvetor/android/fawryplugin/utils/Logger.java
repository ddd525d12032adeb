package com.selvetor.android.fawryplugin.utils;

import android.app.Activity;
import android.util.Log;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;

/**
 * A log manager
 * Note: Please respect the appClass and everything related to enableLogging variable
 */

public class Logger {


    /**
     * The log methods write through log(String, String) at info level, and only while
     * FawryPluginAppClass.enableLogging is true. Stack traces follow the same flag.
     */
    public static final String TAG = "PLUGIN_";
    public static final String TAG_EXCEPTION = "PLUGIN_EXCEPTION";
    public static final String TAG_NUMBER_VALUE = "PLUGIN_NUM_VALUE";


    /**
     * Shows the response body in a dialog when logging is enabled
     *
     * @param activity     the activity to show the dialog in
     * @param responseBody the text to be shown
     */
    public static void showResponseDialog(Activity activity, String responseBody) {

        // Shows nothing unless logging is enabled.
        if (FawryPluginAppClass.enableLogging) {

            UiUtils.showDialogForTestingOnly(activity, responseBody);

        }
    }


    /**
     * Log a message
     *
     * @param arg
     */

    public static void log(String arg) {

        log(TAG, arg);
    }


    /**
     * Log a message
     *
     * @param tag the tag to be attached to the message
     * @param arg the argument to be logged
     */
    public static void log(String tag, String arg) {

        if (FawryPluginAppClass.enableLogging) {

            Log.i(tag, arg);

        }
    }


    /**
     * Log an integer value
     *
     * @param intArg the integerArgument to be logged
     */

    public static void log(int intArg) {

        // Numbers go under TAG_NUMBER_VALUE with a prefix: 7 logs "intValue ---> 7".
        log(TAG_NUMBER_VALUE, "intValue ---> " + String.valueOf(intArg));
    }


    /**
     * Log a double value
     *
     * @param doubleArg
     */
    public static void log(double doubleArg) {

        log(TAG_NUMBER_VALUE, "doubleValue ---> " + String.valueOf(doubleArg));
    }


    /**
     * Log an {@link AppException} and print the Stacktrace
     *
     * @param exception the exception argument to be logged
     */


    public static void log(AppException exception) {

        log(TAG_EXCEPTION, "exception ---> " + (exception != null ? exception.getUserMessage() : "null"));

        if (FawryPluginAppClass.enableLogging && exception != null) {
            exception.printStackTrace();
        }

    }

    public static void log(FawryException exception) {

        // A null exception logs "BUSINESS_EXCEPTION" in place of its message.
        log(TAG_EXCEPTION, "FawryException ---> " + (exception != null ? exception.getExceptionMessage() : "BUSINESS_EXCEPTION"));

        if (FawryPluginAppClass.enableLogging && exception != null) {
            exception.printStackTrace();
        }

    }


    /**
     * Log a {@link Throwable} and print the Stacktrace
     *
     * @param throwable the throwable to be logged
     */
    public static void log(Throwable throwable) {

        // A null throwable logs nothing.
        if (throwable != null) {

            log(TAG_EXCEPTION, "exception ---> " + (throwable.getMessage()) + (throwable.getStackTrace()));

            if (FawryPluginAppClass.enableLogging) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Log an {@link Exception} and print the Stacktrace
     *
     * @param exception the exception argument to be logged
     */

    public static void log(Exception exception) {

        log(TAG_EXCEPTION, "exception ---> " + exception.getMessage());

        if (FawryPluginAppClass.enableLogging) {
            exception.printStackTrace();
        }
    }
}
