/*
 * Lists quiz answers in one column, taken from a list passed in the fragment arguments under
 * "quizDataObject". onCreateView reads the list, binds the views, and either attaches an
 * AnswerQuizAdapter or leaves the no-result message shown. Pull-to-refresh goes to an
 * AnswerRefreshListener that holds this fragment. The system back navigates to the exam category
 * destination.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.ExamAdapters.AnswerQuizAdapter;

import java.util.ArrayList;
import java.util.List;

import app.support.AnswerRefreshListener;
import app.support.BaseFragment;
import app.support.NavigationHelper;
import app.support.QuizData;

public class SubQuizAnswerFragment extends BaseFragment {

    /**
     * Starts as an empty list, so without arguments the size check below sees zero and shows the
     * no-result message.
     */
    public List<QuizData> quizDataList = new ArrayList<>();
    @BindView(R.id.fragment_sub_quiz_answer_item_rv)
    public RecyclerView fragmentSubQuizAnswerItemRv;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.fragment_live_video_refresh)
    public SwipeRefreshLayout fragmentLiveVideoRefresh;
    @BindView(R.id.sub_fragment_title)
    public TextView subFragmentTitle;
    @BindView(R.id.fragment_sub_quiz_answer_back_btn)
    public ImageView fragmentSubQuizAnswerBackBtn;
    public NavController navController;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The value stored under this key is cast to a List of QuizData, so callers must put
            // exactly that type there.
            this.quizDataList = (List<QuizData>)getArguments().getSerializable("quizDataObject");
        }

        View view = inflater.inflate(R.layout.fragment_sub_quiz_answer, container, false);
        // Looked up here and used only by onBackPressed.
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);

        // Must run before the view fields below are used, because they are null until bound.
        ButterKnife.bind(this, view);

        // Shown first; it is hidden only once the list is non-empty and an adapter is set.
        noResultErrorTitle.setVisibility(View.VISIBLE);

        if (quizDataList.size() != 0 ) {
            GridLayoutManager mgManager = new GridLayoutManager(getContext(), 1);
            fragmentSubQuizAnswerItemRv.setLayoutManager(mgManager);
            // The adapter receives the same list instance, not a copy, so later changes to
            // quizDataList affect what it holds.
            AnswerQuizAdapter adapter = new AnswerQuizAdapter(quizDataList,getActivity(),getContext());
            fragmentSubQuizAnswerItemRv.setAdapter(adapter);
            noResultErrorTitle.setVisibility(View.GONE);
        } else {
            noResultErrorTitle.setVisibility(View.VISIBLE);
        }

        // The refresh listener gets this fragment so a refresh can act on its list and views.
        fragmentLiveVideoRefresh.setOnRefreshListener(new AnswerRefreshListener(this));


        return view;
    }

    /**
     * Leaves for the exam category destination regardless of which screen opened this one.
     */
    @Override
    public void onBackPressed() {
        navController.navigate(R.id.examCategoryFragment2,null,null);
    }
}
