package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The plug-in's AppCompatTextView, as its layouts name it.
 */
public class FawryPluginCustomTextView extends AppCompatTextView {
    public FawryPluginCustomTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor; without it, XML use of the text view
     * fails.
     */
    public FawryPluginCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
