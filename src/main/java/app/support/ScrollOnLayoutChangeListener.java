package app.support;

import android.view.View;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * Keeps the newest message in view when the list shrinks, as when the keyboard opens.
 */
public class ScrollOnLayoutChangeListener implements View.OnLayoutChangeListener {
    public final chatActivity activity;

    public ScrollOnLayoutChangeListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a bottom edge that moved up counts; other layout changes are left alone. An empty
        // list has no last item to show.
        if (bottom < oldBottom && activity.adapter.getItemCount() > 0) {
            // Posted, so the scroll runs after the current layout pass has finished.
            activity.recyclerView.post(() -> activity.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1));
        }
    }
}
