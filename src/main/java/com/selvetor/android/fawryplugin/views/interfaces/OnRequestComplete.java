package com.selvetor.android.fawryplugin.views.interfaces;

import com.selvetor.android.fawryplugin.exceptions.AppException;

/**
 * Result of one plug-in request: the parsed response model, or the error it failed with.
 */
public interface OnRequestComplete {
    /**
     * The response is typed Object; the caller casts it to the model it requested.
     */
    void onSuccess(Object response);

    void onFailure(AppException exception);
}
