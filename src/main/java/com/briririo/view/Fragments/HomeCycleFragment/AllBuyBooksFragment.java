/*
 * A screen that fetches a list of Book items page by page into a single-column RecyclerView and
 * can play a video either in an embedded YouTube view or in an ExoPlayer. onCreateView binds the
 * views and sets the shared bearer token. It then registers AllBuyBooksObserver and
 * FavouriteObserver on the two view models' LiveData and runs a chain of DeviceSecurityUtils
 * checks. Only when every check passes does it attach the adapter and request the first page
 * through loadBooks, which keeps page as the shared cursor. playVideo chooses a player from the
 * URL, and the lifecycle callbacks pause, resume and release the single ExoPlayer instance held in
 * player.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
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
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.briririo.Adapters.HomeCycleAdapter.AllBooksAdapter;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;

import java.util.ArrayList;
import java.util.List;

import app.support.ActionListener;
import app.support.ApiClient;
import support.GeneralResponse;
import app.support.AllBuyBooksObserver;
import app.support.AppConstants;
import app.support.BaseFragment;
import app.support.Book;
import app.support.BooksResponse;
import support.BooksRefreshListener;
import support.BooksScrollListener;
import app.support.DeviceSecurityUtils;
import support.FavouriteObserver;
import app.support.NavigationHelper;
import support.PlayerEventListener;
import support.ReactListener;
import app.support.ReactResponse;
import support.ResultListener;
import app.support.ResultListener2;
import support.YoutubeVideoInitializer;

import retrofit2.Call;

public class AllBuyBooksFragment extends BaseFragment implements ResultListener,ReactListener,ActionListener {
    @BindView(R.id.fragment_all_my_books_post_back_img)
    public ImageView fragmentAllMyBooksPostBackImg;
    @BindView(R.id.fragment_all_my_books_post_rv)
    public RecyclerView fragmentAllMyBooksPostRv;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.fragment_all_my_books_post_refresh)
    public SwipeRefreshLayout fragmentAllMyBooksPostRefresh;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.PlayerView)
    public PlayerView PlayerView;
    @BindView(R.id.playerView_ly)
    public FrameLayout playerViewLy;
    @BindView(R.id.video_streaming_fragment_youtube_player_view)
    public YouTubePlayerView videoStreamingFragmentYoutubePlayerView;
    @BindView(R.id.PlayerViewC)
    public LinearLayout PlayerViewC;
    @BindView(R.id.fragment_all_my_books_post_go_to_website_layout_btn)
    public LinearLayout fragmentAllMyBooksPostGoToWebsiteLayoutBtn;

    /**
     * Found with findViewById rather than ButterKnife; playVideo hides all three on the
     * non-YouTube path, so they must be set before it runs.
     */
    public ImageView fullscreenBtn, qualityBtn, speedBtn;
    public Player.Listener playerListener;
    public DefaultTrackSelector trackSelector;
    /**
     * Null until initializePlayer builds it; the lifecycle methods null-check it, and releasing it
     * sets it back to null so the next initializePlayer call creates a fresh one.
     */
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public DefaultHttpDataSource.Factory dataSourceFactory;
    public ViewModelGetLists getListsViewModel;
    public ViewModelUser userViewModel;
    public AllBooksAdapter adapter;
    public GridLayoutManager layoutManager;
    public NavController navController;
    /**
     * The same list instance is handed to the adapter; loadBooks replaces both together when the
     * page is reset, so they stay paired.
     */
    public List<Book> books = new ArrayList<>();
    /**
     * Page index sent to getAllBooks and passed on to the view model; loadBooks with
     * INITIAL_OFFSET sets it back to 0.
     */
    public Integer page = 0;
    public static final int INITIAL_OFFSET = 0;
    public Integer favouriteId;
    public boolean loaded = false;
    /**
     * onClick reads the URL of the first book in this response.
     */
    public BooksResponse booksResponse;

    /**
     * ButterKnife.bind must run before any bound field is touched. Observers use
     * getViewLifecycleOwner so they stop with the view rather than the fragment. The scroll
     * listener is added before the checks, so it is present even when a check returns early and no
     * adapter is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_my_books_post, container, false);
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        ButterKnife.bind(this, root);
        // AppConstants.bearerToken is a static shared across screens; it is rebuilt from the
        // cached "authoToken_owner" string each time this view is created, before any request is
        // made.
        AppConstants.bearerToken = "Bearer " + getCachedString("authoToken_owner");
        fullscreenBtn = root.findViewById(R.id.exo_fullscreen);
        speedBtn = root.findViewById(R.id.Speed);
        qualityBtn = root.findViewById(R.id.Quality);
        getListsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        getListsViewModel.makeGetAllBooks().observe(getViewLifecycleOwner(), new AllBuyBooksObserver(this));
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.makeSaveFavouritePost().observe(getViewLifecycleOwner(), new FavouriteObserver(this));
        // A span count of 1 makes the grid behave as a one-column list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        fragmentAllMyBooksPostRv.setLayoutManager(layoutManager);
        fragmentAllMyBooksPostRv.addOnScrollListener(new BooksScrollListener(this));

        int flags = getActivity().getWindow().getAttributes().flags;
        // The checks run in a fixed order and stop at the first hit: handleThreat is called and
        // the bare root is returned without an adapter or refresh listener.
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
            fragmentAllMyBooksPostRv.setItemAnimator(new DefaultItemAnimator());
            adapter = new AllBooksAdapter(getContext(), getActivity(), books, navController);
            fragmentAllMyBooksPostRv.setAdapter(adapter);
            // books belongs to the fragment instance and survives view recreation, so a fragment
            // returning with items already loaded skips the fetch but still gets a new adapter
            // around them.
            if (books.size() == 0) {
                loadBooks(INITIAL_OFFSET);
            }
            fragmentAllMyBooksPostRefresh.setOnRefreshListener(new BooksRefreshListener(this));
            return root;
        }
    }

    /**
     * Static and takes the fragment explicitly. Any URL containing "youtu" (both youtube.com and
     * youtu.be forms) goes to the YouTube view; every other URL goes to ExoPlayer after its
     * fullscreen, speed and quality buttons are hidden.
     */
    public static void playVideo(AllBuyBooksFragment fragment, BooksResponse bookResponse) {
        if (bookResponse.getVideoUrl().contains("youtu")) {
            String url = bookResponse.getVideoUrl();
            playVideoByType(
                    url,
                    fragment.videoStreamingFragmentYoutubePlayerView,
                    fragment.getActivity(),
                    fragment.getLifecycle()
            );
        } else {
            fragment.fullscreenBtn.setVisibility(View.GONE);
            fragment.speedBtn.setVisibility(View.GONE);
            fragment.qualityBtn.setVisibility(View.GONE);
            String url = bookResponse.getVideoUrl();
            fragment.initializePlayer(url, fragment.PlayerView, fragment.playerViewLy);
        }
    }

    /**
     * The player is built only when player is null, so a second call while one exists just shows
     * the container. URLs containing "m3u8" are treated as HLS playlists (for example
     * ".../index.m3u8" uses HlsMediaSource), while a ".../clip.mp4" URL falls to
     * ProgressiveMediaSource. Any exception in these steps, such as a failed cast, is caught below
     * and ends setup at that point, so the steps after it, like adding the listener, are skipped.
     */
    private void initializePlayer(String url, PlayerView PlayerView, FrameLayout playerViewLy) {
        // Used as a flag: set to 1 only when the URL contains "m3u8", and that selects the HLS
        // branch.
        int bandwidthMeter = 0;
        try {
            playerViewLy.setVisibility(View.VISIBLE);
            if (player == null) {
                PlayerView.setVisibility(View.VISIBLE);
                if (url.contains("m3u8")) {
                    bandwidthMeter = 1;
                }
                if (bandwidthMeter == 1) {
                    AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                    trackSelector = new DefaultTrackSelector(getActivity(), videoTrackSelectionFactory);
                    player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
                    PlayerView.setPlayer(player);
                    Uri uri = Uri.parse(url);
                    dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("some thing more than you want");
                    new DefaultExtractorsFactory();
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                } else {
                    AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                    trackSelector = new DefaultTrackSelector(getActivity(), videoTrackSelectionFactory);
                    player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
                    PlayerView.setPlayer(player);
                    Uri uri = Uri.parse(url);
                    dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(url);
                    new DefaultExtractorsFactory();
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                }
                PlayerView.setPlayer(player);
                // Playback is set to start as soon as it is ready, from position 0 of window 0,
                // and then the source is prepared.
                player.setPlayWhenReady(true);
                player.seekTo(0, 0);
                player.prepare(mediaSource);
                SurfaceView surfaceView = (SurfaceView) PlayerView.getVideoSurfaceView();
                // A secure SurfaceView keeps the video frames out of screenshots and off
                // non-secure displays.
                surfaceView.setSecure(true);
                // PlayerEventListener gets the fragment so it can react to ExoPlayer events on
                // this screen.
                playerListener = new PlayerEventListener(this);
                player.addListener(playerListener);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The full URL is reduced to a video id by AppUtils.extractYoutubeId before it is handed to
     * YoutubeVideoInitializer. Adding the view as a lifecycle observer lets the library view
     * follow the fragment's lifecycle.
     */
    public static void playVideoByType(String url, YouTubePlayerView youTubePlayerView, FragmentActivity activity, Lifecycle lifecycle) {
        youTubePlayerView.setVisibility(View.VISIBLE);
        url = AppUtils.extractYoutubeId(url);
        lifecycle.addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new YoutubeVideoInitializer(url, youTubePlayerView, activity));
    }

    @Override
    public void navigateToAllCards() {
        navController.navigate(R.id.allCardsFragment, null, null);
    }

    /**
     * Opens the first book's URL outside the app, then navigates to the cards screen. If
     * booksResponse is null or has no books, the exception is swallowed, so nothing opens and no
     * navigation happens.
     */
    @OnClick(R.id.fragment_all_my_books_post_go_to_website_layout_btn)
    public void onClick() {
        try {
            String url = booksResponse.getBooks().get(0).getUrl();
            AppUtils.openInChrome(getActivity(), url);
            navigateToAllCards();
        } catch (Exception e) {
        }
    }

    /**
     * onDestroyView runs before this, so player is normally already null here. The YouTube view is
     * released first, and if that throws, the catch also skips the player block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            videoStreamingFragmentYoutubePlayerView.release();
        if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * The player is released before super.onDestroyView so it never outlives its PlayerView.
     * Nulling it lets the next view build a new one.
     */
    @Override
    public void onDestroyView() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    /**
     * Only pauses and keeps the player, so onResume can continue from the same position.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * With no ExoPlayer present, automatic initialization is switched on for the YouTube view
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        } else {
            videoStreamingFragmentYoutubePlayerView.setEnableAutomaticInitialization(true);
        }
    }

    /**
     * Builds the react call from the post id and like count; getListsViewModel executes it and
     * reports back through ResultListener2 wrapping this fragment.
     */
    @Override
    public void onReactClicked(int id, int likeCount) {
        Call<ReactResponse> call = ApiClient.getApi(getContext()).addOrRemoveReact(id, likeCount);
        getListsViewModel.setaddOrRemoveReact(getActivity(), call, new ResultListener2(this));
    }

    /**
     * Only favouriteId is sent to the API. loadBooks runs right after setFavouritePost returns,
     * without waiting for FavouriteObserver, and restarts the list from page 0.
     */
    @Override
    public void onFavouriteClicked(boolean isFavourite, long favouriteId) {
        Call<GeneralResponse> call = ApiClient.getApi(getContext()).addOrRemoveFavouritePost(favouriteId);
        userViewModel.setFavouritePost(getActivity(), call);
        loadBooks(INITIAL_OFFSET);
    }

    @Override
    public void onRetry(String className) {
    }

    /**
     * offset is only compared with INITIAL_OFFSET. For example, loadBooks(0) with page 3 resets
     * page to 0, builds a new empty list and adapter, and requests page 0. loadBooks(5) with page
     * 2 keeps the list and adapter and requests page 2.
     */
    public final void loadBooks(int offset) {
        if (offset == INITIAL_OFFSET)
            page = INITIAL_OFFSET;
        // page is an Integer, so equals compares its value against the boxed constant rather than
        // comparing references.
        if (page.equals(INITIAL_OFFSET)) {
            books = new ArrayList<>();
            adapter = new AllBooksAdapter(getContext(), getActivity(), books, navController);
            fragmentAllMyBooksPostRv.setAdapter(adapter);
        }
        Call<BooksResponse> call = ApiClient.getApi(getContext()).getAllBooks(page);
        getListsViewModel.getAllBooks(getActivity(), errorSubView, call, this, fragmentAllMyBooksPostRefresh, loadMore, page);
    }

}
