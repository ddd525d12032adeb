package com.selvetor.android.fawryplugin.views.interfaces;

public interface OnCompleteCardNumberListener {
    /**
     * Signals that the card number is complete, not merely changed.
     */
    void notifyCardNumberCompleted();
}
