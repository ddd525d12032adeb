package com.selvetor.android.fawryplugin.interfaces;

import android.os.Bundle;

/**
 * The caller's listener, handed to FawrySdk.initialize; the receipt reports the payment outcome
 * through it.
 */
public interface FawrySdkCallback {
    void paymentOperationSuccess(String billingAccount, Bundle extras);

    /**
     * A failure reports a message code instead of a billing account.
     */
    void paymentOperationFailure(String messageCode, Bundle extras);
}
