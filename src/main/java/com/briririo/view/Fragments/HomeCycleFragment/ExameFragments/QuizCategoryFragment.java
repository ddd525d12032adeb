/*
 * Shows the quizzes of one category in a single-column list. onCreateView reads the category from
 * the arguments bundle, binds the views and finds the navigation controller. It then either fills
 * the RecyclerView with an adapter over the category's quiz list or leaves the empty-result
 * message visible. The back arrow and the system back both navigate to the same destination.
 * Pull-to-refresh is handed to a QuizRefreshListener that holds this fragment.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.ExamAdapters.AllStoreQuizAdapter;

import java.util.ArrayList;

import app.support.BaseFragment;
import app.support.NavigationHelper;
import app.support.QuizRefreshListener;
import app.support.RawResponse;
import app.support.QuizCategory;

public class QuizCategoryFragment extends BaseFragment {

    /**
     * The category read from the "SubQuizesDataObject" argument. It stays null when no arguments
     * are given, and onCreateView dereferences it at the size check, so callers must pass it.
     */
    public QuizCategory subQuizesData;
    @BindView(R.id.fragment_quiz_item_category_rv)
    public RecyclerView fragmentQuizItemCategoryRv;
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
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.fragment_all_quiz_back_btn)
    public ImageView fragmentAllQuizBackBtn;
    @BindView(R.id.tool_bar_item)
    public FrameLayout toolBarItem;
    /**
     * Assigned in onCreateView. Both back handlers depend on it, so they work only after the view
     * has been created.
     */
    public NavController navController;

    public ArrayList<RawResponse> quizItems = new ArrayList<>();


    @OnClick(R.id.fragment_all_quiz_back_btn)
    public void onClick() {
        // Both the back arrow and onBackPressed go to the same destination, so a change to one should be
        // made to the other.
        navController.navigate(R.id.examCategoryFragment2,null,null);
    }

    public QuizCategoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments the field keeps its previous value, which is null on a fresh instance.
        if(getArguments() != null)
        {
            this.subQuizesData = (QuizCategory) this.getArguments().getSerializable("SubQuizesDataObject");
        }

        View view = inflater.inflate(R.layout.fragment_quiz_category, container, false);
        // Binding must come before any view field is used, because until then the @BindView fields
        // are null.
        ButterKnife.bind(this, view);
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        bindActivity();

        homeActivity.showBottomNav();


        quizItems.add(new RawResponse("Arabic First Exam",1));

        quizItems.add(new RawResponse("Arabic Second Exam",1));

        quizItems.add(new RawResponse("Arabic Third Exam",1));

        quizItems.add(new RawResponse("Arabic Fourth Exam",1));

        quizItems.add(new RawResponse("Arabic First Exam",1));

        quizItems.add(new RawResponse("Arabic Second Exam",1));

        quizItems.add(new RawResponse("Arabic Third Exam",1));

        quizItems.add(new RawResponse("Arabic Fourth Exam",1));


        // Visible by default so the empty case needs no further work. The branch below hides it
        // only after an adapter is attached.
        noResultErrorTitle.setVisibility(View.VISIBLE);


        if (subQuizesData.getQuizList().size() != 0 ) {
            // A span count of 1 gives one column, so the grid behaves as a vertical list.
            GridLayoutManager mgManager = new GridLayoutManager(getContext(), 1);
            fragmentQuizItemCategoryRv.setLayoutManager(mgManager);
            // The adapter receives the nav controller so that list items can navigate by
            // themselves.
            AllStoreQuizAdapter adapter = new AllStoreQuizAdapter(getActivity(),getContext(),navController,this.subQuizesData.getQuizList());
            fragmentQuizItemCategoryRv.setAdapter(adapter);
            noResultErrorTitle.setVisibility(View.GONE);

        } else {
            noResultErrorTitle.setVisibility(View.VISIBLE);
        }

        // The listener gets this fragment so a refresh can act on its views and data.
        fragmentLiveVideoRefresh.setOnRefreshListener(new QuizRefreshListener(this));
        return view;
    }


    /**
     * Goes to the same destination as the back arrow's onClick.
     */
    @Override
    public void onBackPressed() {
        navController.navigate(R.id.examCategoryFragment2,null,null);
    }
}
