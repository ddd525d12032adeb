/*
 * Restarts the exam category list on swipe-to-refresh: resets the fragment's page number to 0,
 * rechecks the real-time quiz, then loads categories from page 0.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamCategoryFragment;

public class ExamCategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ExamCategoryFragment fragment;

    public ExamCategoryRefreshListener(ExamCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNumber = 0;
        fragment.checkRealTimeQuiz();
        fragment.loadCategories(fragment.pageNumber);
    }
}
