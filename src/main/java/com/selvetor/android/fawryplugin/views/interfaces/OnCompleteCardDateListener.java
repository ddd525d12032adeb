package com.selvetor.android.fawryplugin.views.interfaces;

public interface OnCompleteCardDateListener {
    /**
     * Signals that the card date is complete, not merely changed.
     */
    void notifyCardDateCompleted();
}
