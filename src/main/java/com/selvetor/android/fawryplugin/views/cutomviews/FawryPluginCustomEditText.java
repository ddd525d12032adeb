package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The plug-in's AppCompatEditText, as its layouts name it.
 */
public class FawryPluginCustomEditText extends AppCompatEditText {
    public FawryPluginCustomEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it, XML use of the field
     * fails.
     */
    public FawryPluginCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
