package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.Adapters.ExamAdapters.AnswerQuizAdapter;
import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.SubQuizAnswerFragment;

/**
 * Rebuilds the answers list from the data the fragment holds; nothing new is loaded.
 */
public class AnswerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SubQuizAnswerFragment fragment;

    public AnswerRefreshListener(SubQuizAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A fresh adapter over the same quizDataList redraws every row.
        fragment.fragmentSubQuizAnswerItemRv.setAdapter(
                new AnswerQuizAdapter(fragment.quizDataList, fragment.getActivity(), fragment.getContext()));
        // No request is made, so the spinner is stopped at once.
        fragment.fragmentLiveVideoRefresh.setRefreshing(false);
    }
}
