package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The plug-in's AppCompatButton, as its layouts name it.
 */
public class FawryPluginCustomButton extends AppCompatButton {
    public FawryPluginCustomButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it, XML use of the button
     * fails.
     */
    public FawryPluginCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
