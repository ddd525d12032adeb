package com.selvetor.android.fawryplugin.views.interfaces;

/**
 * Implemented by the host activity, told when the payment fees change so the cost tables redraw.
 */
public interface OnCostChange {
    /**
     * Takes no fee values; the implementer redraws from the state it already holds.
     */
    void redrawCostViews();
}
