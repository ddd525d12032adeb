package com.selvetor.android.fawryplugin.views.interfaces;

/**
 * An entry of the chooser list dialog: icon resource (0 for none), title, the tag handed back on
 * click, and whether it is the current choice.
 */
public interface ChooserListDialogItemInterface {
    int getIcon();

    String getItemTitle();

    /**
     * Typed as Object, so the receiver must cast it back itself.
     */
    Object getItemTag();

    boolean isSelected();
}
