package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.ExamAdapters.WinnerScoreNotificationAdapter;
import com.briririo.data.Models.getQuizTop10Responce.Top10Response;
import com.briririo.view.ViewModel.ViewModelGetLists;

import java.util.ArrayList;

import app.support.ApiClient;
import app.support.ApiResponse7;
import app.support.BaseFragment;
import app.support.NavigationHelper;
import app.support.RequestListener;
import app.support.WinnerScoreObserver;
import app.support.WinnerScoreRefreshListener;

import retrofit2.Call;

/**
 * The top 10 of the live quiz passed under "quizId", with a no-result title while none is known.
 */
public class WinnerScoreNotificationFragment extends BaseFragment implements RequestListener {
    public RecyclerView winnersRv;
    public SwipeRefreshLayout fragmentLiveVideoRefresh;
    public TextView noResultErrorTitle;
    public LinearLayout errorSubView;
    public RelativeLayout loadMore;
    public ArrayList<Top10Response> items = new ArrayList<>();
    public WinnerScoreNotificationAdapter adapter;
    public ViewModelGetLists viewModel;
    public NavController navController;
    public int quizId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, quizId stays 0 and the request asks for quiz 0.
        if (getArguments() != null) {
            // getInt returns 0 when the "quizId" key is absent.
            quizId = getArguments().getInt("quizId");
        }
        View view = inflater.inflate(R.layout.fragment_winner_score_notification, container, false);
        winnersRv = view.findViewById(R.id.fragment_winner_score_rv);
        fragmentLiveVideoRefresh = view.findViewById(R.id.fragment_live_video_refresh);
        noResultErrorTitle = view.findViewById(R.id.no_result_error_title);
        errorSubView = view.findViewById(R.id.error_sub_view);
        loadMore = view.findViewById(R.id.load_more);
        view.findViewById(R.id.fragment_winner_score_back_btn).setOnClickListener(v -> onBackPressed());
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        bindActivity();

        winnersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same items list, so filling that list updates what the screen
        // shows.
        adapter = new WinnerScoreNotificationAdapter(getActivity(), getContext(), navController, items);
        winnersRv.setAdapter(adapter);
        // The view model must exist before loadRealTimeTop10 runs, because the first load and
        // every refresh go through it.
        viewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // Tying the observer to the view lifecycle stops updates once the view is destroyed, so a
        // late reply cannot reach old views.
        viewModel.makeGetRealTimeTop10Responce().observe(getViewLifecycleOwner(), new WinnerScoreObserver(this));
        fragmentLiveVideoRefresh.setOnRefreshListener(new WinnerScoreRefreshListener(this));
        loadRealTimeTop10();
        return view;
    }

    public void loadRealTimeTop10() {
        // A new request is built on each load because a Retrofit Call can run only once.
        Call<ApiResponse7> call = ApiClient.getApi(getContext()).getQuizRealTimeTop10(quizId);
        viewModel.getRealTimeQuizTop10(getActivity(), errorSubView, call, this, fragmentLiveVideoRefresh, loadMore);
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the exam categories, whatever screen opened this one.
        navController.navigate(R.id.examCategoryFragment2, null, null);
    }
}
