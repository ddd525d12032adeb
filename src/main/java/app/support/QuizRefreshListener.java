package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.Adapters.ExamAdapters.AllStoreQuizAdapter;
import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.QuizCategoryFragment;

/**
 * OnRefreshListener for handling the refresh action for quizzes in QuizCategoryFragment.
 */
public class QuizRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The fragment's RecyclerView, refresh layout, navController and data are all read at each
     * refresh.
     */
    public final QuizCategoryFragment fragment;

    /**
     * Constructor to initialize with the given QuizCategoryFragment instance.
     *
     * @param fragment The QuizCategoryFragment instance to refresh.
     */
    public QuizRefreshListener(QuizCategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rebuilds the adapter from the data already held, so no new data is loaded.
     */
    @Override
    public void onRefresh() {
        // Refresh the quiz category fragment by recreating the adapter and updating the RecyclerView.
        AllStoreQuizAdapter adapter = new AllStoreQuizAdapter(fragment.getActivity(), fragment.getContext(), fragment.navController, fragment.subQuizesData.getData());
        fragment.fragmentQuizItemCategoryRv.setAdapter(adapter);
        // Must be turned off here, or the spinner keeps turning after the list is reset.
        fragment.fragmentLiveVideoRefresh.setRefreshing(false); // Stop the refresh animation
    }
}
