package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamCategoryFragment;

/**
 * Shows a page of exam categories; the first page replaces the list, later pages extend it.
 */
public class CategoriesObserver implements Observer<QuizCategoryResponse> {
    public final ExamCategoryFragment fragment;

    public CategoriesObserver(ExamCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(QuizCategoryResponse response) {
        // Reset before the null check so a failed load does not block further paging.
        fragment.loading = false;
        fragment.loadMore.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        // The first page replaces the list, so a reload does not duplicate rows.
        if (fragment.pageNumber == ExamCategoryFragment.DEFAULT_PAGE) {
            fragment.categories.clear();
        }
        fragment.categories.addAll(response.getData());
        // A missing page count is taken as 0, which stops the scroll listener from loading more.
        fragment.pageCount = response.getPages() == null ? 0 : response.getPages();
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.noResultErrorTitle.setVisibility(fragment.categories.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
