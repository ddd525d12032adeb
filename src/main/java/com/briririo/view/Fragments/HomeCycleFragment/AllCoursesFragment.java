/*
 * A screen that fetches the whole list of UniversityInfo entries in one request into a
 * single-column RecyclerView, with swipe refresh, a chat button and an ad card shown only in debug
 * mode. onCreateView binds the views and registers the LiveData observer through observeCourses
 * before anything loads. It then builds the layout manager and paginator and runs the
 * DeviceSecurityUtils checks, attaching the adapter and loading only when all pass. loadCourses
 * resets the paginator, swaps in a new list and adapter, and has the view model run
 * getAllUniversityName. The observer copies a successful response into that same list and
 * refreshes the adapter.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briririo.Adapters.HomeCycleAdapter.MainCourcesAdapter;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;

import app.support.ApiClient;
import app.support.BaseFragment;
import support.CoursesRefreshListener;
import support.CoursesScrollListener;
import app.support.DeviceSecurityUtils;
import app.support.EndlessScrollListener;
import app.support.AppConstants;
import app.support.NavigationHelper;
import support.ResultListener;
import app.support.SecurityCheckActivity;
import app.support.StatusFlags;
import app.support.UniversityInfoResponse;
import app.support.UniversityInfo;

import retrofit2.Call;

public class AllCoursesFragment extends BaseFragment implements ResultListener {
    @BindView(R.id.fragment_All_Cources_rv)
    public RecyclerView fragmentAllCourcesRv;
    @BindView(R.id.fragment_All_Cources_refresh)
    public SwipeRefreshLayout fragmentAllCourcesRefresh;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.activity_home_chat_float_btn)
    public FloatingActionButton activityHomeChatFloatBtn;
    @BindView(R.id.card_custom_ad_card_item)
    public CardView cardCustomAdCardItem;
    public ViewModelGetLists viewModel;
    public MainCourcesAdapter adapter;
    public GridLayoutManager layoutManager;
    public NavController navController;
    /**
     * The adapter wraps this exact list. loadCourses replaces both together, so the observer's
     * clear and addAll always reach the adapter on screen.
     */
    public List<UniversityInfo> courses = new ArrayList<>();
    /**
     * Incremented by the observer after each non-empty result and reset only by loadCourses(0); it
     * is not part of the request.
     */
    public Integer page = 0;
    /**
     * loadCourses writes this listener's fields, so it must exist before the first loadCourses
     * call.
     */
    public EndlessScrollListener paginator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_courses, container, false);
        AppConstants.bearerToken = "Bearer " + getCachedString("authoToken_owner");
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        // A static flag on SecurityCheckActivity; it is switched on while this screen is shown and
        // off in navigateToAllCards before navigating away.
        SecurityCheckActivity.packageCheckEnabled = true;
        ButterKnife.bind(this, root);
        // Must run before loadCourses, because observeCourses is the only place viewModel is
        // assigned and loadCourses dereferences it.
        observeCourses();
        if (StatusFlags.debugMode) {
            cardCustomAdCardItem.setVisibility(View.VISIBLE);
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentAllCourcesRv.setLayoutManager(layoutManager);
        // Starts at page 1, matching the values loadCourses resets it to.
        paginator = new CoursesScrollListener(this, layoutManager, 1);
        fragmentAllCourcesRv.addOnScrollListener(paginator);
        int flags = getActivity().getWindow().getAttributes().flags;
        boolean homeLaunched = SecurityCheckActivity.homeLaunched;
        if (DeviceSecurityUtils.isDebuggerConnected()) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        }
        if (DeviceSecurityUtils.isFridaDetected()) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        }
        if (DeviceSecurityUtils.isXposedDetected()) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        }
        if (DeviceSecurityUtils.isLSPosedDetected()) {
            DeviceSecurityUtils.handleThreat(getActivity());
            return root;
        }
        if (DeviceSecurityUtils.isJdbDetected()) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        }
        if (DeviceSecurityUtils.isDeveloperModeEnabled(getContext())) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        }
        if (DeviceSecurityUtils.isTampered(getContext(), getClass())) {
            DeviceSecurityUtils.handleThreat(getContext());
            return root;
        } else {
            fragmentAllCourcesRv.setItemAnimator(new DefaultItemAnimator());
            adapter = new MainCourcesAdapter(getContext(), getActivity(), courses, navController);
            fragmentAllCourcesRv.setAdapter(adapter);
            // courses survives view recreation with the fragment instance, so a returning fragment
            // with items skips the request but still gets a new adapter.
            if (courses.size() == 0) {
                loadCourses(0);
            }
            fragmentAllCourcesRefresh.setOnRefreshListener(new CoursesRefreshListener(this));
            return root;
        }
    }

    /**
     * Re-registers the course observer on the same view model; it does not call loadCourses.
     */
    @Override
    public void onRetry(String className) {
        observeCourses();
    }

    /**
     * Only offset 0 resets page, but every call resets the paginator, list and adapter. For
     * example, loadCourses(2) leaves page as it is yet still clears the screen and refetches the
     * full list.
     */
    public final void loadCourses(int offset) {
        if (offset == 0)
            page = 0;
        paginator.previousTotalItemCount = 0;
        paginator.currentPage = 1;
        paginator.startingPageIndex = 1;
        courses = new ArrayList<>();
        adapter = new MainCourcesAdapter(getContext(), getActivity(), courses, navController);
        fragmentAllCourcesRv.setAdapter(adapter);
        Call<UniversityInfoResponse> call = ApiClient.getApi(getContext()).getAllUniversityName();
        viewModel.getAllUniversityCourses(getActivity(), errorSubView, call, this, fragmentAllCourcesRefresh, loadMore);
    }

    public final void observeCourses() {
        viewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // A raw Observer, so the value is cast to UniversityInfoResponse. A null response, a
        // non-zero code or an exception leaves the list untouched. With code 0, the result
        // replaces the list wholesale: 5 items raise page by one and hide the no-result text,
        // while 0 items show it.
        viewModel.makeGetUniversityCorses().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object o) {
                UniversityInfoResponse response = (UniversityInfoResponse) o;
                if (response != null) {
                    try {
                        if (response.getCode() == 0) {
                            courses.clear();
                            courses.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            if (courses.size() != 0) {
                                page = page + 1;
                                noResultErrorTitle.setVisibility(View.GONE);
                            } else {
                                noResultErrorTitle.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Clears packageCheckEnabled before leaving for the cards screen.
     */
    @Override
    public void navigateToAllCards() {
        SecurityCheckActivity.packageCheckEnabled = false;
        navController.navigate(R.id.allCardsFragment, null, null);
    }

    /**
     * The chat button opens chatFragment2.
     */
    @OnClick(R.id.activity_home_chat_float_btn)
    public void onClick() {
        navController.navigate(R.id.chatFragment2, null, null);
    }

    /**
     * Bound to both the ad button and the chat button, but it acts only when the tapped view is
     * the ad button, opening the app's store page outside the app.
     */
    @OnClick({R.id.custom_ad_visit_ad_btn, R.id.activity_home_chat_float_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.custom_ad_visit_ad_btn) {
            String url = "https://play.google.com/store/apps/details?id=com.example.studyapp";
            AppUtils.openInChrome(getActivity(), url);
        }
    }

}
