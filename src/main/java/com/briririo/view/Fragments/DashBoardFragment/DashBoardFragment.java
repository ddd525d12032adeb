/*
 * Shows the dashboard, made of a horizontal list of featured videos and a two-column grid of
 * universities whose items can be dragged. onCreateView gets a DashBoardViewModel, starts its
 * network loads through getFeaturedVideos, and then subscribes five observer classes to the
 * model's LiveData fields before wiring the adapters, drag handling and pull-to-refresh. Loaded
 * universities come back through onUniversitiesLoaded, which assigns the universities field. Back
 * press finishes the host activity.
 */
package com.briririo.view.Fragments.DashBoardFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;

import app.support.BaseFragment;
import app.support.UniversitiesListener;
import app.support.UniversityClickListener;
import app.support.UniversityDragCallback;
import app.support.FeaturedVideosObserver;
import app.support.UniversitiesObserver;
import app.support.LoadingObserver;
import app.support.FeaturedVideosAdapter;
import app.support.DashboardStateObserver;
import app.support.ExceptionObserver;
import app.support.NavigationHelper;
import app.support.UniversityAdapter;
import app.support.University;
import app.support.ResultListener2;
import app.support.AuthState;

public class DashBoardFragment extends BaseFragment implements UniversitiesListener {

    public static final int DEFAULT_INDEX = 0;
    /** Read by FeaturedVideoClickListener. */
    public static int count;
    public DashBoardViewModel viewModel;
    public NavController navController;



    public RecyclerView universityRecyclerView;
    /**
     * Starts empty and is the list first given to universityAdapter; onUniversitiesLoaded later
     * assigns a different list to this field.
     */
    public List<University> universities = new ArrayList<>();
    public UniversityAdapter universityAdapter;

    public FeaturedVideosAdapter featuredVideosAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onBackPressed() {

        // On the dashboard, back does not navigate; it closes the whole activity.
        getActivity().finish();
    }

    @Override
    public void onUniversitiesLoaded(List<University> universities, int position) {
        this.universities = universities;

    }

    public DashBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView=  inflater.inflate(R.layout.fragment_dash_board, container, false);
        // The controller is looked up through the activity's home_activity_fragment_normal host,
        // not through this fragment.
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        // AuthState.selectedPosition is static, so this reset to -1 happens on every view creation
        // and is seen by any code that reads it.
        AuthState.selectedPosition = -1;
        TextView featuredVideos = (TextView) rootView.findViewById(R.id.Featured_Videos);


        universityRecyclerView = (RecyclerView)  rootView.findViewById(R.id.universty_recy);




        // handle featured videos
        viewModel = ViewModelProviders.of(this).get(DashBoardViewModel.class);


        // ViewModelProviders.of(this) scopes the model to this fragment, so it survives a
        // rotation. This call still runs on every onCreateView, so both network requests are sent
        // again each time, and values already held in the LiveData are delivered again to the
        // observers registered below.
        viewModel.getFeaturedVideos();
        final RecyclerView featuredVideosRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_featruedVidoes);

        featuredVideosAdapter = new FeaturedVideosAdapter(null, getContext());

        // A horizontal layout that is not reversed makes the featured videos scroll sideways.
        RecyclerView.LayoutManager mLayoutManager =  new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        featuredVideosRecyclerView.setAdapter(featuredVideosAdapter);
        featuredVideosRecyclerView.setLayoutManager(mLayoutManager);



        // The observers are tied to the view's lifecycle, so they are removed once this view is
        // destroyed.
        viewModel.featuredVideoslistMutableLiveData.observe(getViewLifecycleOwner(), new FeaturedVideosObserver(this));
        viewModel.universtyResponse.observe(getViewLifecycleOwner(), new UniversitiesObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.hideTextViews.observe(getViewLifecycleOwner(), new DashboardStateObserver(this));
        viewModel.handleExceptions.observe(getViewLifecycleOwner(), new ExceptionObserver(this));

        // Enqueued Retrofit callbacks are posted to the main thread, so no response reaches the
        // observers before onCreateView returns and this listener is in place.
        featuredVideosAdapter.resultListener = this;

        universityAdapter = new UniversityAdapter(universities,  getActivity(),new ResultListener2(this));
        // A span count of 2 lays out the universities in two columns.
        RecyclerView.LayoutManager universityLayoutManager = new GridLayoutManager(getContext(),2);
        universityRecyclerView.setLayoutManager(universityLayoutManager);
        universityRecyclerView.setAdapter(universityAdapter);

        universityAdapter.listener = new UniversityClickListener(this);
        // drag in all four directions (UP | DOWN | START | END), no swipe
        UniversityDragCallback tch =
                new UniversityDragCallback(this,51, 0);
        // Attaching the helper to the grid lets the callback handle drag gestures on the grid's
        // items.
        androidx.recyclerview.widget.ItemTouchHelper sad = new androidx.recyclerview.widget.ItemTouchHelper(tch);
        sad.attachToRecyclerView(universityRecyclerView);

        setUpFragment();
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_to_refresh);
        // A refresh delegates to homeActivity.refreshContent() and hides the spinner immediately instead
        // of waiting for a result.
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homeActivity.refreshContent();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {

        super.onStart();
    }

}
