package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Stand-in for the record-view library's RecordButton, which no registry here serves: a button
 * that knows the RecordView it drives (the one member the app calls).
 */
public class RecordButton extends AppCompatImageButton {
    private RecordView recordView;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is stored and never used. Touches on this button start no recording, unlike the
     * library's button, whose presses drive its RecordView.
     */
    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }
}
