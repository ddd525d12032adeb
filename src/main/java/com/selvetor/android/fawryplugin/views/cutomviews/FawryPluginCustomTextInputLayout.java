package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The plug-in's TextInputLayout, as its layouts name it.
 */
public class FawryPluginCustomTextInputLayout extends TextInputLayout {
    public FawryPluginCustomTextInputLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it, XML use of the layout
     * fails.
     */
    public FawryPluginCustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
