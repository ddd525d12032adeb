/*
 * Shows live videos as a paged single-column list, loads pages from the server through a list view
 * model, and lets the user react to videos, open chat, and add a video if their role is
 * SuperAdmin. onCreateView binds the views, registers observers through observeViewModels, builds
 * the adapter and requests page 0 when the list is empty. Later requests, retries and reloads go
 * through loadVideos, which hands the page to the view model. Results come back in a LiveData
 * observer that fills the shared videos list, advances page up to totalPages and shows or hides
 * the no-result text. observeViewModels must run after ButterKnife.bind and before loadVideos,
 * because loadVideos and onReactToggle use listsViewModel.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briririo.Adapters.HomeCycleAdapter.LiveAdapter;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;

import java.util.ArrayList;
import java.util.List;

import app.support.AddVideoDialog;
import app.support.ApiClient;
import app.support.AppState;
import app.support.AuthState;
import app.support.BaseFragment;
import app.support.ActionCallback;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.FragmentCallbacks;
import app.support.LiveCallback;
import app.support.LiveItemCallback;
import app.support.LiveRefreshListener;
import app.support.Post;
import app.support.LiveVideoListener;
import app.support.LiveVideoResponse;
import app.support.LoadMoreScrollListener;
import app.support.NavigationHelper;
import app.support.ReactResponse;
import app.support.WinnerData;

import retrofit2.Call;

public class LiveFragment extends BaseFragment implements LiveVideoListener, FragmentCallbacks, ActionCallback {

    @BindView(R.id.fragment_live_add_new_videolive)
    public ImageView fragmentLiveAddNewVideolive;
    @BindView(R.id.fragment_live_videos_rv)
    public RecyclerView fragmentLiveVideosRv;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_live_video_refresh)
    public SwipeRefreshLayout fragmentLiveVideoRefresh;
    @BindView(R.id.activity_home_chat_float_btn)
    public FloatingActionButton activityHomeChatFloatBtn;
    /**
     * Set in observeViewModels; loadVideos and onReactToggle call it, so neither may run before
     * observeViewModels.
     */
    public ViewModelGetLists listsViewModel;
    public GridLayoutManager layoutManager;
    /**
     * Every LiveAdapter built here gets this list; the page observer clears and appends to it in
     * place, while the add-video observer swaps in a new list before reloading.
     */
    public List<Post> videos = new ArrayList<>();
    public NavController navController;
    public ViewModelUser userViewModel;
    public LiveAdapter adapter;
    /**
     * Total page count from the last result, stored only when the list is non-empty.
     */
    public int totalPages;
    /**
     * Read from the "deleteList" argument; when it equals "true" in any case, every result
     * replaces the list instead of being appended.
     */
    public String deleteListFilter;
    /**
     * Next page index: reset to 0 by loadVideos(0) and by the add-video observer, and raised by
     * one after each non-empty result while below totalPages.
     */
    public Integer page=0;
    /**
     * Set to true on each page step; no code in this class sets it to false.
     */
    public boolean hasMore = true;
    /**
     * Item count of the first page, then the scroll target when later pages arrive. For example,
     * pages of 10 give 10, then a scroll to item 10 and a count of 20.
     */
    public int loadedCount;

    public LiveFragment() {
        // Required empty public constructor
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments deleteListFilter stays null, so later pages are appended.
        if (getArguments() != null) {
           deleteListFilter = getArguments().getString("deleteList", null);
        }

        View root =  inflater.inflate(R.layout.fragment_live, container, false);
        // Stores the token in the static AuthState.token, prefixed with "Bearer ", before this
        // fragment makes any request.
        AuthState.token  ="Bearer "+loadString("authoToken_tutor");
        Activity activity = getActivity();
        navController = NavigationHelper.findNavController(activity, R.id.home_activity_fragment_normal);
        // openAll sets this back to false before it navigates away; PlayListsListFragment reads it
        // in its device check chain.
        AppState.isHomeVisible=true;
        // The bound view fields stay null until this call, so observeViewModels and every view
        // access below come after it.
        ButterKnife.bind(this,root);

        observeViewModels();

        WinnerData data = EventLogger.getUserDataFromContext(getContext());

        // If there is no user data, the add button keeps the visibility set in the layout; the
        // role is compared without regard to case.
        if (data !=null) {
            if (data.getRole().equalsIgnoreCase("SuperAdmin")) {
                fragmentLiveAddNewVideolive.setVisibility(View.VISIBLE);
            } else {
                fragmentLiveAddNewVideolive.setVisibility(View.GONE);
            }
        }
        // A span count of 1 makes the grid a single-column list.
        layoutManager = new GridLayoutManager(getContext(),1 );
        fragmentLiveVideosRv.setLayoutManager(layoutManager);
        fragmentLiveVideosRv.addOnScrollListener(new LoadMoreScrollListener(this));
        fragmentLiveVideosRv.setItemAnimator(new DefaultItemAnimator());
        // If the list is empty, loadVideos(0) below replaces this adapter right away. If the list
        // still holds items from an earlier view, this adapter stays and no request is sent.
        adapter = new LiveAdapter(videos, getActivity(),getContext(), navController, new LiveItemCallback(LiveFragment.this , 0), new LiveCallback(LiveFragment.this , 1), 0);
        fragmentLiveVideosRv.setAdapter(adapter);
        // Only an empty list starts the first request.
        if(videos.size()==0)
            loadVideos(0);
        fragmentLiveVideoRefresh.setOnRefreshListener(new LiveRefreshListener(this));
        return root;
    }


    @Override
    public void openAll() {
        AppState.isHomeVisible=false;
        navController.navigate(R.id.allCardsFragment,null);
    }

    @Override
    public void onReactToggle(int liveVideoId, int reactionType) {
        // Sends the reaction toggle for one video. The reply goes to the makeaddOrRemoveReact
        // observer, which does not change the list.
        Call<ReactResponse> call = ApiClient.getApi(getContext()).addOrRemoveReactlive(liveVideoId, reactionType);
        listsViewModel.setaddOrRemoveReact(getActivity(), call, new LiveItemCallback(LiveFragment.this, 2));

    }

    /**
     * Extracts an id from either link form, as in "watch?v=ID" or "host/ID". A link with no "=" or
     * fewer than four "/" parts gives an empty id. Only the full link is sent
     * to the server.
     */
    @Override
    public void onAddVideo(String videoTitle, String YoutubeLink) {
        String YouTubeid="";
        if(YoutubeLink.contains("watch?")){
            String[] parts = YoutubeLink.split("=");
            YouTubeid = parts.length > 1 ? parts[1] : "";
        }else{
            String[] parts = YoutubeLink.split("/");
            YouTubeid = parts.length > 3 ? parts[3] : "";
        }

        Call<LiveVideoResponse> call = ApiClient.getApi(getContext()).liveVideo(videoTitle, YoutubeLink);
        // The reply reaches the getLiveVideo observer registered in observeViewModels.
        userViewModel.ResponseLiveVideo(getActivity(), call, new LiveCallback(LiveFragment.this, 3), "Success Added", true);


    }


    /**
     * Requests the current page again through the already registered observers.
     */
    @Override
    public void onRetry(String list) {
        loadVideos(page);
    }

    /**
     * The binding class routes both views here through debounced listeners. The add button opens
     * AddVideoDialog with a LiveCallback back to this fragment.
     */
    @OnClick(
            {R.id.activity_home_chat_float_btn,
                    R.id.fragment_live_add_new_videolive}
    )
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_home_chat_float_btn:
                navController.navigate(R.id.chatFragment2);
                break;

            case R.id.fragment_live_add_new_videolive:
                AddVideoDialog dialog = new AddVideoDialog(getActivity(), new LiveCallback(LiveFragment.this, 0));
                dialog.show(getActivity().getSupportFragmentManager(), "");
                break;

        }
    }

    public final void observeViewModels() {
        // Both view models are scoped to this fragment, so they last as long as the fragment
        // instance.
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.getLiveVideo().observe(getViewLifecycleOwner(), new Observer<LiveVideoResponse>() {
            @Override
            public void onChanged(LiveVideoResponse model) {
                if (model == null)
                    return;
                // Status 0 in the add-video reply triggers a full reload from page 0. A
                // fresh list is assigned, and loadVideos hands it to a new adapter.
                if (model.getStatus() == 0) {
                    page=0;
                    videos = new ArrayList<>();
                    loadVideos(0);
                }
            }
        });


        listsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);


        int flags = getActivity().getWindow().getAttributes().flags;
        boolean isLocked = AppState.isLocked;

        // The live-video and reaction observers are registered only when every DeviceSecurityUtils
        // check in this chain returns false. If any check returns true, a dialog is shown and no
        // observer handles page results.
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
        else if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass()))
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        else {
            listsViewModel.makeGetAllLiveVideo().observe(getViewLifecycleOwner(), new Observer<LiveVideoResponse>() {
                @Override
                public void onChanged(LiveVideoResponse model) {
                    if (model == null)
                        return;
                    try {
                        // A page 0 result, or any result while the deleteList filter is "true",
                        // replaces the list and resets loadedCount to that result's size.
                        if(page==0||"true".equalsIgnoreCase(deleteListFilter)) {
                            videos.clear();
                            loadedCount = model.getVideos().size();
                        }
                        videos.addAll(model.getVideos());
                        adapter.notifyDataSetChanged();
                        // Moves the view to the first item of the new page and adds the page size.
                        // From 10 items, a second page of 10 scrolls to 10 and sets loadedCount to
                        // 20.
                        if (loadedCount > 0 && page > 0) {
                            fragmentLiveVideosRv.scrollToPosition(loadedCount);
                            loadedCount += model.getVideos().size();
                        }

                        if (videos.size() != 0) {
                            totalPages = model.getTotalPages();
                            // With totalPages 3, page moves 0, 1, 2, 3 and then stays at 3.
                            if (page < totalPages) {
                                hasMore = true;
                                page++;
                            }
                            noResultErrorTitle.setVisibility(View.GONE);
                        } else {
                            noResultErrorTitle.setVisibility(View.VISIBLE);

                        }

                    } catch (Exception ignored){

                    }
                }
            });
            listsViewModel.makeaddOrRemoveReact().observe(getViewLifecycleOwner(), new Observer<ReactResponse>() {
                @Override
                public void onChanged(ReactResponse model) {
                    if (model == null)
                        return;


                }
            });
        }
    }

    /**
     * Only 0 resets this.page; any other argument leaves it as it is. The request sends the
     * argument, while the adapter and view model get this.page. Each call builds a new adapter
     * over the current videos list, and the view model gets the error view, refresh layout and
     * load-more view so it can show request state.
     */
    public final void loadVideos(int page) {
        if (page == 0)
            this.page = 0;

        adapter = new LiveAdapter(videos, getActivity(),getContext(), navController, new LiveItemCallback(LiveFragment.this , 1), new LiveCallback(LiveFragment.this , 2), this.page);
        fragmentLiveVideosRv.setAdapter(adapter);
        Call<LiveVideoResponse> call = ApiClient.getApi(getContext()).getAllLiveVideo(page);
        listsViewModel.getAllLiveVideo(getActivity(), errorSubView,  call, this, fragmentLiveVideoRefresh, loadMore, this.page);
    }


}
