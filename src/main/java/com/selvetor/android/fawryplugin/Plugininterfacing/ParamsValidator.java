/*
 * Checks the values FawrySdk has stored in its static fields and throws FawryException titled
 * "Invalid params" with a message naming the first problem found. validateParams is the entry
 * point that FawrySdk's initialize methods call. It clears isSdkInitializedCorrectly, runs the
 * checks specific to pluginMode, then the shared ones in a fixed order. Every check reads
 * FawrySdk's fields directly, so they must be assigned before validateParams runs.
 */
package com.selvetor.android.fawryplugin.Plugininterfacing;

import android.app.Activity;
import android.content.Context;

import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;

import java.util.List;

public final class ParamsValidator {

    public static final String VALIDATION_EXCEPTION_TITLE = "Invalid params";


    /**
     * Fails until FawrySdk.init has run, making init a precondition of both initialize methods.
     */
    public static void checkSdkInitialized() throws FawryException {
        if (!FawrySdk.isSdkInitialized ){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"you must call FawrySdk.init() first");
        }
    }

    public static final void checkCallbackSet() throws FawryException {
        if (FawrySdk.fawrySdkCallback == null){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"fawry sdk can't be null");
        }
    }


    /**
     * Walks every item and stops at the first bad field; a null or empty list fails before the
     * loop starts.
     */
    public static final void validatePayableItems() throws FawryException {
        List<PayableItem> items = FawrySdk.payableItems;
        if (items == null || items.isEmpty() ){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"items can't be null or empty");
        }

        for (PayableItem item : items){
            if (item.getFawryItemDescription() == null || item.getFawryItemDescription().isEmpty()){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"item description can't be null or empty");
            }
            if (item.getFawryItemPrice() == null || item.getFawryItemDescription().isEmpty()){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"item price can't be null or empty");
            }

            // The price must parse as a double and be zero or more: "12.50" and "0" pass, "-1" and
            // "abc" fail. The negative-price exception is itself caught below and replaced by one
            // with the same message.
            try{
                double price = Double.valueOf(item.getFawryItemPrice());
                if (price < 0){
                    throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"invalid item price");
                }
            }catch (Exception ex){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"invalid item price");
            }

            if (item.getFawryItemQuantity() == null || item.getFawryItemDescription().isEmpty()){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"item quantity can't be null or empty");
            }
            try{
                // parsed only to check that the quantity is numeric
                double quantity = Double.valueOf(item.getFawryItemQuantity());
            }catch (Exception ex){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"invalid item qty");
            }

            if (item.getFawryItemSKU() == null || item.getFawryItemSKU().isEmpty()){
                throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"item code can't be null or empty");
            }

        }
    }

    /**
     * The Activity requirement exists because FawrySdk.startPaymentActivity casts this context to
     * Activity to launch the screen.
     */
    public static final void validateContext() throws FawryException {
        Context context = FawrySdk.context;
        if (context == null){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"Context can't be null");
        }
        if (!(context instanceof Activity)){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"Context must be of type activity");
        }
    }



    public static void validateCustomerData() throws FawryException {
        if (FawrySdk.customerEmail == null || FawrySdk.customerEmail.isEmpty()){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"customer email can't be null or empty");
        }
        if (!FawrySdk.customerEmail
                .matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"invalid customer email, email must match the following pattern example@domain.com");
        }

        if (!MyFawryUtils.isValidMobileNumber(FawrySdk.customerMobileNumber)) {
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"Invalid mobile number\n" +
                "Valid Mobile Number Examples:\n 012xxxx , 002011xxxx , +2010xxxx, 2015xxxx");
        }


        if (FawrySdk.customerProfileId == null || FawrySdk.customerProfileId.isEmpty()){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"customer profile id can't be null or empty");
        }
    }

    public static final void validateLanguage() throws FawryException {
        FawrySdk.Language lang = FawrySdk.language;
        // Both enum constants carry "en" or "ar", so in practice only a null language fails here.
        if ( lang == null  || (!lang.getValue().equals("en") && !lang.getValue().equals("ar"))){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"can't recognize the language .. it must be en or ar");
        }
    }

    public static final void validateMerchantId() throws FawryException {
        if ( FawrySdk.merchantID == null  || FawrySdk.merchantID.isEmpty()){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"merchant id can't be null or empty");
        }
    }





    public static void validateServerUrl() throws FawryException {
        if ( FawrySdk.serverURL == null  || FawrySdk.serverURL.isEmpty()
                || !FawrySdk.serverURL.startsWith("https")){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"invalid server url, it should starts with https://\nfor example: https://www.gateway.example");
        }

    }


    public static void validateUuid() throws FawryException {
        if ( FawrySdk.uuid == null  ){
            throw  new FawryException(927392,VALIDATION_EXCEPTION_TITLE,"uuid can't be null");
        }
    }

    /**
     * Clearing the flag first means any exception thrown below leaves FawrySdk marked as not
     * correctly initialized. A pluginMode of 0 skips the mode-specific checks and goes straight to
     * the shared ones.
     */
    public static final void validateParams() throws FawryException {
        FawrySdk.isSdkInitializedCorrectly = false;
        switch(FawrySdk.pluginMode){
            case FawrySdk.PAYMENT_PLUGIN_MODE:
                validatePayableItems();
                break;
            case FawrySdk.CARD_TOKENIZER_MODE:
                validateCustomerData();
                break;
        }

        // The shared checks run in this order and the first failure wins, so with several bad
        // values only the earliest is reported.
        checkSdkInitialized();
        validateContext();
        validateServerUrl();
        checkCallbackSet();
        validateMerchantId();
        validateLanguage();
        validateUuid();
    }
}
