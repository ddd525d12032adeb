package app.support;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.activities.quizs_activity.QuizsActivity;

/**
 * Pages a quiz's questions; the user can't swipe between them, the quiz moves on (jumps to the
 * next page) when a question is answered.
 */
public class QuizLayoutManager extends LinearLayoutManager {
    public final QuizsActivity activity;

    public QuizLayoutManager(Context context, QuizsActivity activity, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    /**
     * Turning off horizontal scrolling blocks swipes; scrollToPosition still moves the pages.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        scrollToPosition(position);
    }
}
