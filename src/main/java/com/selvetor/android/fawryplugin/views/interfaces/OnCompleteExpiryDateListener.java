package com.selvetor.android.fawryplugin.views.interfaces;

public interface OnCompleteExpiryDateListener {
    /**
     * Unlike the other listeners, this method carries the interface's own name.
     */
    void onCompleteExpiryDateListener();
}
