/*
 * Sends a card-saving request to a fixed endpoint through the shared network manager, showing a
 * progress dialog first. The response is decoded as SavingCardResponse and passed to the caller's
 * callback.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Activity;

import com.selvetor.android.fawryplugin.models.SavingCardRequest;
import com.selvetor.android.fawryplugin.models.SavingCardResponse;
import com.selvetor.android.fawryplugin.network.RequestHandler;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

public class CardTokenizerManager {
    public static CardTokenizerManager instance;

    public static CardTokenizerManager getInstance() {
        if (instance == null) {
            instance = new CardTokenizerManager();
        }
        return instance;
    }

    public void startSavingCardRequest(final Activity activity, final SavingCardRequest request,
                                       final OnRequestComplete complete) {
        UiUtils.showProgressDialog(activity);
        NetworkManager.getInstance().startPostRequest(request, new RequestHandler(complete,
                activity, SavingCardResponse.class, true,true) {
            // The retry calls this method again with the original activity, request and callback,
            // so each retry shows another progress dialog and posts the same request object.
            @Override
            public Runnable getRetryRunnable() {
                return new Runnable() {
                    @Override
                    public void run() {
                        startSavingCardRequest(activity, request, complete);
                    }
                };
            }
        }, "/ECommerceWeb/Fawry/cards/cardToken/");
    }

}
