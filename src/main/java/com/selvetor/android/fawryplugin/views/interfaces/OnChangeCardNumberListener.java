package com.selvetor.android.fawryplugin.views.interfaces;

public interface OnChangeCardNumberListener {
    /**
     * Signals a change to the card number without passing the value.
     */
    void notifyCardNumberChanged();
}
