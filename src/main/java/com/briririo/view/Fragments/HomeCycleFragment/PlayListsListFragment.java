/*
 * Shows the playlists of one course, taken from the "courceId" argument, as a single-column list.
 * onCreateView binds the views, registers the LiveData observer through observeCourses and
 * attaches a PaginatedScrollListener. Only when every DeviceSecurityUtils check returns false does
 * it install the adapter, request playlists if none are held and set the refresh listener.
 * loadPlayLists resets the paginator and page, swaps in a new list and adapter, then asks the view
 * model for the course's playlists, which the observer copies into the current list. The request
 * carries only the course id, not a page.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.UserProfileAdapter.CourcesListAdapter;
import com.briririo.view.ViewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;

import app.support.ApiClient;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.FragmentCallbacks;
import app.support.ItemListener;
import app.support.NavigationHelper;
import app.support.PaginatedScrollListener;
import app.support.EndlessScrollListener;
import app.support.PlayListsRefreshListener;
import app.support.ResultListener2;
import app.support.AppState;
import support.PlayListsResponse;

import retrofit2.Call;

public class PlayListsListFragment extends BaseFragment implements  FragmentCallbacks {


    @BindView(R.id.fragment_Cources_list_rv)
    public RecyclerView fragmentCourcesListRv;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    /**
     * Created in onCreateView before any loadPlayLists call; loadPlayLists writes its counters, so
     * it must not run before this is set.
     */
    public EndlessScrollListener paginator;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.fragment_coueces_list_refresh)
    public SwipeRefreshLayout fragmentCouecesListRefresh;
    @BindView(R.id.course_name)
    public TextView courseName;

    public ViewModelGetLists listsViewModel;
    public GridLayoutManager layoutManager;
    /**
     * loadPlayLists replaces this with a new list handed to a new adapter; the observer clears and
     * refills whichever list is current.
     */
    public List<ItemListener> courses = new ArrayList<>();
    public NavController navController;
    public CourcesListAdapter adapter;
    public int courseId;
    /**
     * Raised by one after each non-empty result; only loadPlayLists(0) resets it, and no request
     * sends it.
     */
    public Integer page=0;
    public PlayListsListFragment() {
        // Required empty public constructor
    }

    /**
     * onDataChanged calls this again, so each call registers one more observer on the LiveData
     * that the view model returns.
     */
    public final void observeCourses() {

        listsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        listsViewModel.makeGetAllListCources().observe(getViewLifecycleOwner(), new Observer<PlayListsResponse>() {
            @Override
            public void onChanged(PlayListsResponse model) {
                if (model == null)
                    return;
                try {
                    // Each result replaces the whole list rather than being appended.
                    courses.clear();
                    courses.addAll(model.getPlaylists());
                    adapter.notifyDataSetChanged();
                    if (courses.size() != 0) {

                             page++;
                        noResultErrorTitle.setVisibility(View.GONE);

                    } else {
                        noResultErrorTitle.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored){

                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root =  inflater.inflate(R.layout.fragment_play_lists_list, container, false);
        Activity activity = getActivity();
        navController = NavigationHelper.findNavController(activity, R.id.home_activity_fragment_normal);
        ButterKnife.bind(this,root);
        // Arguments are required here; if the key is missing, Bundle.getInt gives 0.
        courseId = getArguments().getInt("courceId");
        observeCourses();
        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentCourcesListRv.setLayoutManager(layoutManager);

 // Counts from page index 1, the same value loadPlayLists resets it to.
 paginator=   new PaginatedScrollListener(this,layoutManager,1);
        fragmentCourcesListRv.addOnScrollListener((PaginatedScrollListener) paginator);

        int flags = getActivity().getWindow().getAttributes().flags;
        // True when the window has FLAG_SECURE set; the check chain below shows the dialog when
        // the home flag is set and this is false.
        boolean isFlagSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        // The adapter, first load and refresh listener are set up only when every check in this
        // chain returns false.
        if (DeviceSecurityUtils.isVirtualDevice())
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (DeviceSecurityUtils.isEmulator())
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (DeviceSecurityUtils.isBluetoothEnabled())
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (DeviceSecurityUtils.isWhitelistedDevice())
            DeviceSecurityUtils.showBluetoothDialog(getActivity());
        else if (DeviceSecurityUtils.hasBluestacksSharedFolder())
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (DeviceSecurityUtils.isContextCheckPassed(getContext()))
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (AppState.isHomeVisible && !isFlagSecure)
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass()))
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else {
            fragmentCourcesListRv.setItemAnimator(new DefaultItemAnimator());
            adapter = new CourcesListAdapter(getContext(), getActivity(), courses, navController);
            fragmentCourcesListRv.setAdapter(adapter);
            // An empty list starts the first request; a list kept from an earlier view is shown
            // without a new request.
            if (courses.size() == 0)
                loadPlayLists(0);

            fragmentCouecesListRefresh.setOnRefreshListener(new PlayListsRefreshListener(this));
        }
        return root;

    }

    @Override
    public void onDataChanged(String list) {
        observeCourses();
    }

    @Override
    public void openAll() {
        navController.navigate(R.id.action_courcesListFragment_to_allCoursesFragment);
    }
    public final void loadPlayLists(int page){
        // Any non-zero argument leaves page unchanged; the argument is not used for anything else.
        if(page==0)
         this.page=0;
        // Resets the scroll listener's counters so that it starts counting again from the first
        // page of the new list.
        paginator.previousTotalItemCount=0;

        paginator.startingPageIndex=1;

        paginator.currentPage=1;

        courses= new ArrayList<>();
        adapter = new CourcesListAdapter(getContext(), getActivity(), courses, navController);
        fragmentCourcesListRv.setAdapter(adapter);
        Call<PlayListsResponse> call = ApiClient.getApi(getContext()).getAllPlayListsList( courseId);
        // The view model gets the error, refresh and load-more views to show request state, and
        // ResultListener2 wraps this fragment for its callbacks.
        listsViewModel.getAllListPlayLists(getActivity(), errorSubView, call, new ResultListener2(PlayListsListFragment.this),fragmentCouecesListRefresh, loadMore );
    }
}
