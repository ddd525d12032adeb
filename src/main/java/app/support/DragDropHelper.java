/*
 * Handles drop events by first requesting the drag permissions for the event, then passing its
 * clip data to ViewContentHelper.receiveContent as received content marked with source 3. On API
 * 31 and later the platform builder makes that content; on older versions the compat builder does.
 * A drop onto a TextView first moves the cursor to the drop point so the content lands there.
 */
package app.support;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHelper {



    public static boolean onDropToTextView(DragEvent event, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // Turns the drop coordinates into a character offset in the text, which becomes the
        // insertion point.
        int offset = ((TextView) textView).getOffsetForPosition(event.getX(), event.getY());
        ((TextView) textView).beginBatchEdit();
        // The finally block pairs endBatchEdit with the beginBatchEdit above even if receiving the
        // content throws, so the view always leaves batch mode.
        try {
            // The cast requires the view's text to be Spannable; any other text throws
            // ClassCastException.
            Selection.setSelection((Spannable) ((TextView) textView).getText(), offset);
            ClipData clipData = event.getClipData();

            // 3: the content comes from drag and drop
            ViewContentHelper.receiveContent(textView, (Build.VERSION.SDK_INT >= 31 ? new ReceivedContent.PlatformBuilder(clipData,3)
                    : new ReceivedContent.CompatBuilder(clipData,3)).build());
            return true;
        } finally {
            ((TextView) textView).endBatchEdit();
        }
    }

    /**
     * Works like the TextView case but places no cursor, and it always reports the drop as
     * handled.
     */
    public static boolean onDropToView(DragEvent event, View editText, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();

        ViewContentHelper.receiveContent(editText, (Build.VERSION.SDK_INT >= 31 ?
                new ReceivedContent.PlatformBuilder(clipData,3)
                : new ReceivedContent.CompatBuilder(clipData,3)).build());
        return true;
    }


}
