package com.selvetor.android.fawryplugin.views.interfaces;

public interface OnChangeCardDateListener {
    /**
     * Signals a change to the card date without passing the value.
     */
    void notifyCardDateChanged();
}
