/*
 * Shows a paged, single-column list of quiz categories and lets the user start the quiz currently
 * on offer or open its winners screen. onCreateView binds the views and attaches
 * CategoriesObserver and WinnerObserver to the view model's live data. It then asks the server
 * whether a quiz is available. loadCategories requests one page at a time and hands the call to
 * the view model together with the list's refresh, load-more and error views. setupRecyclerView
 * wires the grid, scroll and refresh listeners and loads a page when the list is empty. quizId and
 * allDurationTime, once set, gate and feed the two buttons.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.ExamAdapters.ExameCategoryAdapter;
import com.briririo.view.ViewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;

import app.support.BaseFragment;
import app.support.ExamCategoryRefreshListener;
import app.support.QuizCountDownTimer;
import app.support.ApiClient;
import app.support.RequestListener;
import app.support.QuizCategory;
import app.support.NavigationHelper;
import app.support.QuizResult;
import app.support.CategoriesObserver;
import app.support.QuizCategoryResponse;
import app.support.WinnerObserver;
import app.support.CategoriesScrollListener;

import retrofit2.Call;

public class ExamCategoryFragment extends BaseFragment implements RequestListener {
    @BindView(R.id.tool_bar_item)
    public FrameLayout toolBarItem;
    @BindView(R.id.fragment_exam_item_category_rv)
    public RecyclerView fragmentExamItemCategoryRv;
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
    @BindView(R.id.show_counter)
    public TextView showCounter;
    @BindView(R.id.fragment_exame_category_start_quiz)
    public Button fragmentExameCategoryStartQuiz;
    @BindView(R.id.counter_shap)
    public FrameLayout counterShap;
    @BindView(R.id.counter_container)
    public LinearLayout counterContainer;
    public ExameCategoryAdapter categoryAdapter;
    /**
     * Backing list for categoryAdapter. Loading page 1 replaces it with a new list, so any adapter
     * built earlier keeps pointing at the old one.
     */
    public List<QuizCategory> categories = new ArrayList<>();
    public ViewModelGetLists viewModel;
    public GridLayoutManager gridLayoutManager;
    public static final int DEFAULT_PAGE = 0;
    public boolean loading;
    public NavController navController;
    @BindView(R.id.fragment_all_winner_notification_btn)
    public ImageView fragmentAllWinnerNotificationBtn;
    /**
     * Null until a quiz id is assigned; while it is null, both buttons in onClick do nothing.
     */
    public Integer quizId;
    public int pageCount, retryCount;
    /**
     * Sent as allDurationTime to the exam screen. It must be non-null whenever quizId is set,
     * because Bundle.putDouble unboxes it.
     */
    public Double allDurationTime;
    /**
     * Timer length in milliseconds; startCountdown overwrites the 6000 default before it starts
     * QuizCountDownTimer.
     */
    public long countdownMillis = 6000;
    /**
     * Page last handed to the view model. loadCategories resets it to DEFAULT_PAGE when asked for
     * page 0 and otherwise leaves it unchanged.
     */
    public int pageNumber = 0;


    public ExamCategoryFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        ButterKnife.bind(this, view);
        navController = NavigationHelper.findNavController(getActivity(),R.id.home_activity_fragment_normal);
        // bindActivity runs before homeActivity is used on the next line.
        bindActivity();
        homeActivity.showBottomNav();
        // The view model must exist before the observers are attached and before
        // checkRealTimeQuiz, which calls into it.
        viewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // Observers are tied to the view lifecycle, so they stop receiving results once this view
        // is destroyed.
        viewModel.makeGetQuizAllCategoryPost()
                .observe(getViewLifecycleOwner(), new CategoriesObserver(this));
        viewModel.makeGetCheckRealTimeResponce()
                .observe(getViewLifecycleOwner(), new WinnerObserver(this));

        checkRealTimeQuiz();
        return view;
    }

    /**
     * Builds the availability request and lets the view model run it. The answer reaches
     * WinnerObserver through the live data observed in onCreateView. The stored pageNumber is
     * passed along with the refresh, load-more and error views.
     */
    public final void checkRealTimeQuiz() {
        Call<QuizResult> getCheckRealTimeResponce = ApiClient.getApi(getContext()).getCheckIfQuizFound();
        viewModel.getCheckRealTimeQuiz(getActivity(), errorSubView, getCheckRealTimeResponce,
                this, fragmentLiveVideoRefresh, loadMore, pageNumber);
    }

    /**
     * Starts a QuizCountDownTimer that ticks every second and runs for the argument scaled by
     * 1000; for example, 90.0 becomes a 90000 ms run. The argument must be non-null because it is
     * unboxed.
     */
    public static void startCountdown(ExamCategoryFragment fragment, Double milliseconds) {
        long millis = System.currentTimeMillis();
        double millisInFuture = milliseconds.doubleValue();
        long countdownInterval = 1000;
        fragment.countdownMillis = (long) (milliseconds * 1000.0);
        new QuizCountDownTimer(fragment, fragment.countdownMillis, countdownInterval).start();
    }

    /**
     * Shows the current category list in a fresh adapter, then requests the given page. Page 0
     * also resets the stored pageNumber, and page 1 starts an empty list. The server call uses the
     * argument while the view model receives the stored field: with the field at 0 and an argument
     * of 2, page 2 is requested and 0 is passed on.
     */
    public final void loadCategories(int pageNumber) {
        if (pageNumber == DEFAULT_PAGE) {
            this.pageNumber = DEFAULT_PAGE;
        }

        if (pageNumber == 1) {
            categories = new ArrayList<>();
        }

        // A new adapter is needed here because page 1 replaces the list object that the previous
        // adapter held.
        categoryAdapter = new ExameCategoryAdapter(categories,
                getActivity(), getContext(), navController);
        fragmentExamItemCategoryRv.setAdapter(categoryAdapter);

        Call<QuizCategoryResponse> getAllQuizCategoriesCall = ApiClient.getApi(getContext())
                .getQuizAllCategory(pageNumber);
        viewModel.getQuizAllCategory(getActivity(), errorSubView, getAllQuizCategoriesCall,
                this, fragmentLiveVideoRefresh, loadMore, this.pageNumber);
    }

    /**
     * Wires the recycler view once the views exist: a one-column grid, CategoriesScrollListener
     * for paging and ExamCategoryRefreshListener for pull-to-refresh. It loads the stored page
     * only when no categories are held yet, so running it again with a filled list only rebuilds
     * the adapter.
     */
    public static void setupRecyclerView(ExamCategoryFragment fragment) {
        fragment.gridLayoutManager = new GridLayoutManager(fragment.getContext(), 1);
        fragment.fragmentExamItemCategoryRv.setLayoutManager(fragment.gridLayoutManager);
        fragment.fragmentExamItemCategoryRv
                .addOnScrollListener(new CategoriesScrollListener(fragment));
        fragment.categoryAdapter = new ExameCategoryAdapter(fragment.categories,
                fragment.getActivity(), fragment.getContext(), fragment.navController);
        fragment.fragmentExamItemCategoryRv.setAdapter(fragment.categoryAdapter);
        if (fragment.categories.size() == 0) {
            fragment.loadCategories(fragment.pageNumber);
        }

        fragment.fragmentLiveVideoRefresh.setOnRefreshListener(new ExamCategoryRefreshListener(fragment));
    }

    @Override
    public void onFailure(String message) {


    }

    /**
     * Back leads to settingFragment2 and keeps the bottom navigation visible.
     */
    @Override
    public void onBackPressed() {
        navController.navigate(R.id.settingFragment2,null,null);
        homeActivity.showBottomNav();
    }

    /**
     * Both buttons ignore taps until quizId is set. Start quiz passes allDurationTime and quizId,
     * which ExamFragment reads from its arguments under the same keys; the winners button passes
     * only quizId.
     */
    @OnClick({R.id.fragment_exame_category_start_quiz, R.id.fragment_all_winner_notification_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_exame_category_start_quiz:
                if (quizId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("allDurationTime",allDurationTime);
                    bundle.putInt("quizId", quizId);
                    navController.navigate(R.id.examFragment, bundle,null);
                }
                break;
            case R.id.fragment_all_winner_notification_btn:
                if (quizId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("quizId", quizId);
                    navController.navigate(R.id.winnerScoreNotificationFragment, bundle,null);
                }
                break;
        }
    }
}
