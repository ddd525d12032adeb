/*
 * Appends the RecyclerView's exceptionLabel to the given builder and returns the builder's full
 * text.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewLabelAppender
{
    public static String appendLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }
}
