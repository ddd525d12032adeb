package com.selvetor.android.fawryplugin.views.interfaces;

public interface ChooserListItemOnClickInterface {
    /**
     * Receives the clicked entry's tag as Object; the receiver casts it.
     */
    void onChooserListItemClick(Object item);
}
