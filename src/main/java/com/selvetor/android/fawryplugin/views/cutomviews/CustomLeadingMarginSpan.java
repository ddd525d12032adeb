/*
 * Indents the first lineCount lines of a paragraph by margin pixels and leaves later lines flush,
 * drawing nothing in the gap; Android's layout asks getLeadingMarginLineCount how many lines get
 * first set to true.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class CustomLeadingMarginSpan implements LeadingMarginSpan.LeadingMarginSpan2 {
    public int margin;
    public int lineCount;

    public CustomLeadingMarginSpan(int lineCount, int margin) {
        this.margin = margin;
        this.lineCount = lineCount;
    }

    /**
     * Example: with lineCount 2 and margin 40, lines one and two start 40 pixels in and line three
     * starts at 0.
     */
    @Override public int getLeadingMargin(boolean first) {
        if (first) {
            return margin;
        } else {
            return 0;
        }
    }

    @Override public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout ) {
    }

    @Override public int getLeadingMarginLineCount() {
        return lineCount;
    }
}
