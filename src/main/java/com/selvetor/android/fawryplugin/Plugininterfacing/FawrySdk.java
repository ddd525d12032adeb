/*
 * Holds the payment plugin's whole setup in static fields and launches one of two screens from it.
 * A caller runs init first, then either initialize for a payment or initializeCardTokenizer for
 * card tokenization. Each of these copies its arguments into the shared fields, sets pluginMode
 * and has ParamsValidator check them. isSdkInitializedCorrectly becomes true only when every check
 * passes, and startPaymentActivity refuses to launch without it.
 */
package com.selvetor.android.fawryplugin.Plugininterfacing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.interfaces.FawrySdkCallback;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;
import com.selvetor.android.fawryplugin.models.CustomerData;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;

import java.util.List;
import java.util.UUID;

public class FawrySdk {

    public static int requestCode;
    /**
     * Set only by init; checkSdkInitialized throws until it is true, so init must come before
     * either initialize method.
     */
    public static boolean isSdkInitialized = false;
    /**
     * True only after a full round of validation succeeds; validateParams clears it first, so a
     * failed re-initialization leaves it false.
     */
    public static boolean isSdkInitializedCorrectly = false;
    /**
     * 0 before any initialization or after resetFawrySDK, otherwise PAYMENT_PLUGIN_MODE or
     * CARD_TOKENIZER_MODE; it picks both the validation set and the screen to launch.
     */
    public static int pluginMode;
    public static UUID uuid;
    public static final String AR = "ar";
    public static final String EN = "en";
    public static Language language;
    public static String merchantID;
    public static String merchantRefNum;
    public static String serverURL;
    public static Object customParams;
    public static List<PayableItem> payableItems;
    /**
     * Must be an Activity, which validateContext enforces, because startPaymentActivity casts it
     * to build the intent and launch the screen.
     */
    public static Context context;
    public static FawrySdkCallback fawrySdkCallback;
    public static String customerProfileId, customerEmail;
    public static String customerMobileNumber;
    public static final int PAYMENT_PLUGIN_MODE = 1;
    public static final int CARD_TOKENIZER_MODE = 2;

    public static Styles styles;

    public static void init(Styles stls){
        isSdkInitialized = true;
        styles = stls;
    }


    /**
     * Stores every argument before validating, because ParamsValidator reads the static fields
     * rather than parameters. Returns 0 on every path, so callers learn of success only through
     * isSdkInitializedCorrectly or a thrown FawryException.
     */
    public static int initialize(Context sdkContext,
                                 String url,
                                 FawrySdkCallback callback,
                                 String merchantId,
                                 String merchantRefNumber,
                                 List<PayableItem> payableItemss,
                                 Language lang,
                                 int requestCd,
                                 Object customParamss,
                                 UUID id
    ) throws FawryException {

        payableItems = payableItemss;
        merchantID = merchantId;
        merchantRefNum = merchantRefNumber;
        context = sdkContext;
        fawrySdkCallback = callback;
        language = lang;
        requestCode = requestCd;
        uuid = id;
        serverURL = url;
        customParams = customParamss;
        pluginMode = PAYMENT_PLUGIN_MODE;
        // Throws on the first invalid value, by which point the fields above are already
        // overwritten and isSdkInitializedCorrectly is false.
        ParamsValidator.validateParams();
        // When customer input is skipped, the email and username must be preset on
        // FawryPluginAppClass, and the username must pass as a mobile number. Each failed check
        // shows a toast and returns early, leaving the flag false.
        if ( FawryPluginAppClass.skipCustomerInput){


            if (FawryPluginAppClass.username == null || FawryPluginAppClass.username.isEmpty()){

                Toast.makeText(context,"SDK is not initialized correctly,You must enter username in case you set skipCustomerInput == true by set \"FawryPluginAppClass.username = {username}  \"",Toast.LENGTH_SHORT).show();
                return 0;
            }
            if (FawryPluginAppClass.email == null || FawryPluginAppClass.email.isEmpty()){

                Toast.makeText(context,"SDK is not initialized correctly, You must enter email in case you set skipCustomerInput == true by set \"FawryPluginAppClass.email = {email}  \"",Toast.LENGTH_SHORT).show();
                return 0;
            }

            if (! MyFawryUtils.isValidMobileNumber(FawryPluginAppClass.username)){

                Toast.makeText(context,context.getString(R.string.mobile_number_validation_error_message),Toast.LENGTH_SHORT).show();
                return 0;
            }

            if (FawryPluginAppClass.email.isEmpty() ||
                    !FawryPluginAppClass.email
                            .matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                    ) {
                Toast.makeText(context,context.getString(R.string.mail_validation_error_message),Toast.LENGTH_SHORT).show();
                return 0;
            }

            // The validated email and username become the customer record in the shared
            // CustomerManager singleton; a CIF is added only when one is set and non-empty.
            CustomerManager.getInstance().setCustomerData(new CustomerData(FawryPluginAppClass.email,FawryPluginAppClass.username));

            if (FawryPluginAppClass.customerCIF != null && !FawryPluginAppClass.customerCIF.isEmpty()){
                CustomerManager.getInstance().getCustomerData().setCustomerCIF(FawryPluginAppClass.customerCIF);

            }

        }

        isSdkInitializedCorrectly = true;
        return 0;

    }

    /**
     * Sets up card tokenization from the customer's profile id, mobile number and email instead of
     * payable items. payableItems and merchantRefNum are not touched, so they keep earlier values
     * until resetFawrySDK runs.
     */
    public static int initializeCardTokenizer(Context sdkContext,
                                              String url,
                                              FawrySdkCallback callback,
                                              String merchantId,
                                              String customerProfileIdd,
                                              String customerMobilee,
                                              String customerEmaill,
                                              Language lang,
                                              int requestCd,
                                              Object customParamss,
                                              UUID id
    ) throws FawryException {

        merchantID = merchantId;
        context = sdkContext;
        serverURL = url;
        fawrySdkCallback = callback;
        language = lang;
        requestCode = requestCd;
        uuid = id;
        customParams = customParamss;
        pluginMode = CARD_TOKENIZER_MODE;
        customerEmail = customerEmaill;
        customerMobileNumber = customerMobilee;
        customerProfileId = customerProfileIdd;

        ParamsValidator.validateParams();
        isSdkInitializedCorrectly = true;

        return 0;
    }

    /**
     * Clears the per-session fields and drops pluginMode to 0; isSdkInitialized, styles and
     * requestCode stay as they are, so init need not be called again before the next initialize.
     */
    public static void resetFawrySDK(){
        uuid = null;
        language = null;
        merchantID = null;
        serverURL = null;
        merchantRefNum = null;
        customParams = null;
        payableItems = null;
        context = null;
        fawrySdkCallback = null;
        customerMobileNumber = null;
        customerEmail = null;
        customerProfileId = null;
        isSdkInitializedCorrectly = false;
        pluginMode = 0;
    }

    /**
     * The first two checks only tailor the message to the mode that failed; the third covers
     * pluginMode 0, as after resetFawrySDK. Toasts use the argument context, but the screen is
     * launched from the stored FawrySdk.context.
     */
    public static void startPaymentActivity(Context context){
        if ( !isSdkInitializedCorrectly && pluginMode == 2 ){
            Toast.makeText(context,"sdk is not initialized correctly .. please invoke FawrySDK.initializeCardTokenizer()",Toast.LENGTH_SHORT).show();
            return;
        }
        if ( !isSdkInitializedCorrectly && pluginMode == 1 ){
            Toast.makeText(context,"sdk is not initialized correctly .. please invoke FawrySDK.initialize()",Toast.LENGTH_SHORT).show();
            return;
        }

        if ( !isSdkInitializedCorrectly  ){
            Toast.makeText(context,"sdk is not initialized correctly",Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = null;
        switch (pluginMode){
            case PAYMENT_PLUGIN_MODE:
                intent = FawryPaymentActivity.getFawryIntent((Activity) FawrySdk.context ,merchantID,payableItems,null);
                break;
            case CARD_TOKENIZER_MODE:
                intent = CardTokenizationActivity.getFawryIntent((Activity) FawrySdk.context);
                break;

        }

        // A null intent means pluginMode matched neither constant; otherwise the result comes back
        // to the stored Activity's onActivityResult under requestCode.
        if ( FawrySdk.context == null || intent == null){
            Toast.makeText(context,"You must initialize the sdk first",Toast.LENGTH_SHORT).show();
        }else {
            ((Activity)FawrySdk.context).startActivityForResult(intent,requestCode);
        }
    }



    public enum Language {
        EN("en") , AR("ar");
        public String languageCode;
        Language(String languageCode){
            this.languageCode = languageCode;
        }

        public String getValue() {
            return languageCode;
        }
    }

    public enum Styles{
        STYLE1 , STYLE2
    }

}
