/*
 * An Application subclass that saves the application context in a static field when it is created.
 * It also exposes shared intent keys, result codes, feature flags and customer parameters as
 * static members.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Application;
import android.content.Context;

public class FawryPluginAppClass extends Application {
    public static Context appContext;

    public static final String CUSTOM_PARAMS = "custom_param";
    public static final String ERROR_MESSAGE_KEY = "error_message";
    public static final String ERROR_OBJECT = "error_object";
    public static final String REQUEST_RESULT = "request_result";
    public static final String EXPIRY_DATE_KEY = "expiry_date_key";
    public static final String CARD_TOKEN_KEY = "card_token";
    public static final String TRX_ID_KEY = "trx_id";

    public static final int SUCCESS_CODE = 200;
    public static final int FAILURE_CODE = 199;

    /**
     * Returns null until onCreate has run, which happens only when this class is the application
     * registered for the process.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static boolean enableMockups = false;
    public static boolean skipCustomerInput = false;
    public static boolean enableLogging = false;

    //custom params
    public static String customerTypeCode;
    public static String customerCIF;
    public static String customerId;
    public static String customerBirthDate;
    public static String email;
    public static String username;

    @Override
    public void onCreate() {
        super.onCreate();
        // Storing the application context, not the Application object itself, keeps the static
        // reference scoped to the process.
        appContext = getApplicationContext();
    }
}
