package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the record-view library's RecordView (the slide-to-cancel strip shown while a voice
 * note is recorded), which no registry here serves: a plain container, since the app sets no
 * recording listener on it.
 */
public class RecordView extends FrameLayout {
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
