/*
 * Shows a paged feed of posts, either accepted ones or pending ones, in a single-column
 * RecyclerView inside a NestedScrollView, and lets the user add, edit, pin, react to and favourite
 * posts. The loaders build a Retrofit call and hand it to ViewModelGetLists. LiveData observers,
 * registered in onCreate, receive each page, fill acceptedPosts or pendingPosts, advance page and
 * notify the adapter. postStatus ("accept" or "pend") selects which list, adapter, loader and
 * observer are in use. A post with a picture is uploaded first; the returned server path goes to
 * submitPost together with the action, postContent and postId stored beforehand. A successful save
 * or pin resets page to zero and reloads the feed.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ortiz.touchview.TouchImageView;
import com.briririo.Adapters.HomeCycleAdapter.AllPendingPostsAdapter;
import com.briririo.Adapters.HomeCycleAdapter.AllPostsAdapter;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import support.AddPostDialog;
import app.support.ApiClient;
import app.support.AppConstants;
import app.support.AuthState;
import support.BackPressListener;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import support.FavouriteListener;
import app.support.NavigationHelper;
import app.support.EventLogger;
import support.GeneralResponse;
import app.support.PinPostResponse;
import app.support.Post;
import app.support.PendingPostResponse;
import support.PostActionListener;
import app.support.PostResponse;
import support.PostStatusListener;
import app.support.ReactResponse;
import support.ReactionListener;
import app.support.StringBuilders;
import app.support.UrlBuilder;
import support.ViewClickListener;
import app.support.WinnerData;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Implements the listener interfaces so the adapters, the add-post dialog and the hosting activity
 * can call back into this fragment.
 */
public class AllPostsFragment extends BaseFragment implements ReactionListener, PostActionListener, FavouriteListener, PostStatusListener, BackPressListener, ViewClickListener {

    /**
     * The inflated layout. It is used to find the NavController and is also passed into both
     * adapters.
     */
    public View rootView;
    /**
     * Controls the bottom sheet that shows a single post image full size. It starts hidden and is
     * expanded when an image is opened.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    @BindView(R.id.Fragment_all_cards_cards_rv)
    public RecyclerView FragmentAllCardsCardsRv;
    @BindView(R.id.activity_home_chat_float_btn)
    public FloatingActionButton activityHomeChatFloatBtn;
    @BindView(R.id.fragment_All_Cards_refresh)
    public SwipeRefreshLayout fragmentAllCardsRefresh;
    @BindView(R.id.fragment_All_Cards_photo_circularImageView)
    public CircleImageView fragmentAllCardsPhotoCircularImageView;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.error_title)
    public TextView errorTitle;
    @BindView(R.id.change_type_image_view)
    public ImageView changeStatusImageView;
    @BindView(R.id.content_bottom_sheet_photo_item_img)
    public TouchImageView contentBottomSheetPhotoItemImg;
    @BindView(R.id.fragment_All_Cards_nested_ly)
    public NestedScrollView fragmentAllCardsNestedLy;
    @BindView(R.id.load_more)
    public RelativeLayout loadMore;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;

    @BindView(R.id.fragment_Add_post_btu_show_dialog)
    public LinearLayout fragmentAddPostBtuShowDialog;

    public AllPendingPostsAdapter pendingPostsAdapter;
    public AllPostsAdapter allPostsAdapter;
    public ViewModelUser userViewModel;
    public ViewModelGetLists listsViewModel;
    public ArrayList<Post> acceptedPosts = new ArrayList<>();
    public ArrayList<Post> pendingPosts = new ArrayList<>();
    /**
     * Index of the next page to request. Observers raise it by one after each non-empty page while
     * it is below totalPages, and every reset sets it back to FIRST_PAGE.
     */
    public Integer page = FIRST_PAGE;
    public static final int FIRST_PAGE = 0;
    /**
     * Page count reported by the last non-empty response. The scroll listener loads another page
     * only while page is below it.
     */
    public int totalPages;
    /**
     * Text of the post being added or edited. submitPost reads it after an image upload finishes,
     * so it must be set before the upload starts.
     */
    public String postContent = "";
    /**
     * Last action passed to onPostAction. submitPost creates a post for "add" or "addQuestion" and
     * updates postId for any other value.
     */
    public String action;
    public long postId;
    /**
     * -100 means no pin is queued. When another value is set, a successful pin response pins that
     * id next and then resets this field to -100.
     */
    public long pinnedPostId = -100;
    /**
     * Must be true for the scroll listener to request another page. The observers set it to true
     * whenever they advance page.
     */
    public boolean hasMore = true;
    /**
     * Number of accepted posts already reported to the adapter. It is the start position for
     * notifyItemRangeInserted when a later page arrives.
     */
    public int itemCount = 0;
    /**
     * True while the image sheet is expanded. onBackPressed uses it to close the sheet before
     * doing anything else.
     */
    public boolean photoOpen = false;
    /**
     * "accept" or "pend", compared without case. The value decides which list is loaded and shown.
     */
    public String postStatus = "accept", photoUrl, screenType;//pend
    /**
     * Stays true until the first page of accepted posts arrives. refreshUserInfo switches a
     * SuperAdmin to pending posts only after that.
     */
    public boolean firstLoad = true;
    /**
     * Cached user data. It is read from the context when null and used for the avatar, the role
     * check and the add dialog.
     */
    public WinnerData currentUser;

    /**
     * Reloads the current page value for the list that postStatus selects. The action argument
     * does not affect the choice.
     */
    @Override
    public void onRetry(String action) {
        if ("pend".equalsIgnoreCase(postStatus)) {
            loadPendingPosts(page);
        } else {
            loadAcceptedPosts(page);
        }
    }

    /**
     * Sends only postId to the favourite endpoint, and isFavorite is not passed. The response
     * reaches the makeSaveFavouritePost observer.
     */
    @Override
    public void onFavouriteToggled(boolean isFavorite, long postId) {
        Call<GeneralResponse> addOrRemoveFavouritePost = ApiClient.getService(getContext()).addOrRemoveFavouritePost(postId);
        userViewModel.setFavouritePost(getActivity(), addOrRemoveFavouritePost);
    }

    /**
     * Stores action, content and postId first, so a later submitPost call after an image upload
     * sees them. With an image path, "open Photo" shows the image, "update2" updates the post with
     * the path as given, and every other action uploads the file first. Without an image path,
     * "add" creates a text post and any other action updates postId directly.
     */
    @Override
    public void onPostAction(String content, String imagePath, String action, long postId) {
        this.action = action;
        postContent = content;
        this.postId = postId;
        if (imagePath != null && imagePath != "") {
            if (action.equalsIgnoreCase("open Photo")) {
                photoOpen = true;
                // Expanding the sheet and setting photoOpen together lets the back button close
                // the sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                AppUtils.loadImageWithAppPlaceholder(contentBottomSheetPhotoItemImg, UrlBuilder.build(new StringBuilder(), AppConstants.BASE_URL, imagePath), getActivity());
            } else if (!action.equalsIgnoreCase("add") && !action.equalsIgnoreCase("addQuestion")) {
                if (action.equalsIgnoreCase("update2")) {
                    // && binds tighter than ||, so this reads as: content is non-empty, or
                    // imagePath is non-empty. imagePath is already known to be non-null here.
                    if (content != null && content.length() != 0 || imagePath.length() != 0) {
                        Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(this.postId, content, imagePath);
                        userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);
                    } else {
                        AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);
                    }
                } else {
                    getActivity();
                    MultipartBody.Part multipartPart = AppUtils.createMultipartPart(imagePath, "file");
                    Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                    // The upload runs asynchronously. The callback receives the server-side path,
                    // and submitPost then uses the action, content and postId saved above. Any
                    // exception inside the callback is swallowed.
                    listsViewModel.setImageUrlResponse(getActivity(), responseCall, vm1 -> {
                                try {

                                    if (vm1 != null) {
                                        submitPost(this, (String) vm1);
                                    }
                                } catch (Exception e) {

                                }
                            }
                    );
                }
            } else {
                getActivity();
                MultipartBody.Part multipartPart = AppUtils.createMultipartPart(imagePath, "file");
                Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                listsViewModel.setImageUrlResponse(getActivity(), responseCall, vm1 -> {
                            try {

                                if (vm1 != null) {
                                    submitPost(this, (String) vm1);
                                }
                            } catch (Exception e) {

                            }
                        }
                );
            }
        } else if ("add".equalsIgnoreCase(action)) {
            // A text-only post needs non-empty content. When both content and imagePath are empty,
            // a red warning bar is shown instead of a request.
            if (content != null && content.length() != 0 || imagePath != null && imagePath.length() != 0) {
                Call<PostResponse> responseCall = ApiClient.getService(getContext()).addPost(content, imagePath);
                userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);
            } else {
                AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);
            }
        } else {
            content.length();
            // Any other action with no image path updates the post with the given content and
            // path, without checking for empty text.
            Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(this.postId, content, imagePath);
            userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered before the view exists, so they are ready when the first load
        // started in onCreateView returns. They observe with the activity as lifecycle owner, so
        // their lifetime follows the activity.
        observeViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The "postOrMyFavourite" argument becomes screenType. "my_Favourite" changes what the
            // back button does and stops loadAcceptedPosts from building a request.
            screenType = getArguments().getString("postOrMyFavourite");
        }

        rootView = inflater.inflate(R.layout.all_posts_bottom_sheets_abb_bar, container, false);

        // Stores a bearer token built from the saved "authoToken_owner" string in the shared
        // AuthState before any request below is created.
        AuthState.bearerToken = StringBuilders.create("Bearer ").append(loadString("authoToken_owner")).toString();
        AppConstants.REFRESH_REQUIRED = true;
        bindActivity();
        ButterKnife.bind(this, rootView);
        // The image sheet with id bottom1 starts hidden and is only expanded by the open-image
        // callbacks.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottom1));

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        FragmentAllCardsCardsRv.setLayoutManager(layoutManager);


        // Loads the next page only when the active list is non-empty, the scroll position equals
        // child height minus viewport height, the user scrolled down, hasMore is true and page is
        // below totalPages. For example, with a child of 3000 px and a viewport of 1200 px, the
        // bottom is reached at scrollY 1800.
        fragmentAllCardsNestedLy.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // on scroll change we are checking when users scroll as bottom.
                    if (("pend".equalsIgnoreCase(postStatus) ? pendingPosts : acceptedPosts).size() != 0) {
                        if (scrollY == ((NestedScrollView) v).getChildAt(0).getMeasuredHeight() - ((NestedScrollView) v).getMeasuredHeight() && scrollY > oldScrollY && hasMore) {
                            if (page < totalPages) {
                                if ("pend".equalsIgnoreCase(postStatus)) {
                                    loadPendingPosts(page);
                                } else {
                                    loadAcceptedPosts(page);
                                }
                            }
                        }
                    }
                }
        );


        FragmentAllCardsCardsRv.setItemAnimator(new DefaultItemAnimator());
        // Builds the adapter that matches the current postStatus. Its callback either opens an
        // image or applies an edit where the action argument carries the new text.
        if ("pend".equalsIgnoreCase(postStatus)) {
            pendingPostsAdapter = new AllPendingPostsAdapter(pendingPosts, getActivity(), getContext(), this, this, this::showAddDialog, rootView, (action, photo, myClass, postId) -> {

                if ("openImage".equalsIgnoreCase(action)) {
                    photoOpen = true;
                    // 3 is BottomSheetBehavior.STATE_EXPANDED.
                    int bottomSheetState = 3;
                    bottomSheetBehavior.setState(bottomSheetState);
                    AppUtils.loadImageWithAppPlaceholder(contentBottomSheetPhotoItemImg, UrlBuilder.build(new StringBuilder(), AppConstants.BASE_URL, photo), getActivity());
                } else {
                    postContent = action;
                    this.postId = postId;
                    // Paging restarts at the first page, so the reload after the save response
                    // begins from the top.
                    page = 0;

                    // With a photo, the file is uploaded and submitPost finishes the edit.
                    // Otherwise the post is updated with an empty image path, provided the text is
                    // non-empty.
                    if (photo != null && photo != "") {
                        getActivity();
                        MultipartBody.Part multipartPart = AppUtils.createMultipartPart(photo, "file");
                        Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                        listsViewModel.setImageUrlResponse(getActivity(), responseCall,
                                vm1 -> {
                                    try {

                                        if (vm1 != null) {
                                            submitPost(this, (String) vm1);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                        );
                    } else {
                        if (postContent != null && postContent.length() != 0) {
                            Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(postId, postContent, "");
                            userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);

                        } else {
                            AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);

                        }

                    }
                }
            }, page, this);
            FragmentAllCardsCardsRv.setAdapter(pendingPostsAdapter);

        } else {
            allPostsAdapter = new AllPostsAdapter(acceptedPosts, getActivity(), getContext(), this, this, this::showAddDialog, rootView, (action, imagePath, adminSupportItem, postId2) -> {

                if ("openImage".equals(action)) {
                    photoOpen = true;
                    int bottomSheetState = 3;
                    bottomSheetBehavior.setState(bottomSheetState);
                    AppUtils.loadImageWithAppPlaceholder(contentBottomSheetPhotoItemImg, UrlBuilder.build(new StringBuilder(), AppConstants.BASE_URL, imagePath), getActivity());
                } else {
                    postContent = action;
                    postId = postId2;
                    page = 0;
                    if (imagePath != null && imagePath != "") {
                        getActivity();
                        MultipartBody.Part multipartPart = AppUtils.createMultipartPart(imagePath, "file");
                        Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                        listsViewModel.setImageUrlResponse(getActivity(), responseCall, vm1 -> {
                                    try {

                                        if (vm1 != null) {
                                            submitPost(this, (String) vm1);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                        );
                    } else {
                        if (postContent != null && postContent.length() != 0) {
                            Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(postId, postContent, "");
                            userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);

                        } else {
                            AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);

                        }

                    }
                }
            }, page, this);
            FragmentAllCardsCardsRv.setAdapter(allPostsAdapter);
        }
        // Loads the first page only when acceptedPosts is empty, so a recreated view that kept its
        // list does not fetch again. This test reads acceptedPosts in both modes.
        if (acceptedPosts.size() == 0) {
            if ("pend".equalsIgnoreCase(postStatus)) {
                loadPendingPosts(FIRST_PAGE);
            } else {
                loadAcceptedPosts(FIRST_PAGE);
            }
        }

        // Pull-to-refresh resets page and itemCount, so the next response replaces the list
        // instead of appending to it. The spinner is turned off as soon as the load call returns.
        fragmentAllCardsRefresh.setOnRefreshListener(() -> {
            page = FIRST_PAGE;
            itemCount=0;
            if ("pend".equalsIgnoreCase(postStatus)) {
                loadPendingPosts(page);
            } else {
                loadAcceptedPosts(page);
            }
            fragmentAllCardsRefresh.setRefreshing(false);
        });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the avatar and the role-based pending toggle up to
        // date.
        refreshUserInfo();

    }

    /**
     * Opens the add-post dialog for registered users only. In the dialog callback, a non-null
     * second argument means the first argument is sent as the image path with empty text;
     * otherwise the first argument is sent as the text. A null user raises an exception that the
     * outer catch swallows, so no dialog opens.
     */
    public final void showAddDialog() {
        try {
            currentUser = EventLogger.getUserDataFromContext(getContext());
            if (currentUser.isRegistered()) {
                AddPostDialog dialog = new AddPostDialog(getActivity(),
                        (add, vm1, vm2, all) -> {
                            if (vm1 != null) {
                                try {

                                    if (add != null && add.length() != 0) {
                                        Call<PostResponse> milestoneResponseCall = ApiClient.getService(getContext()).addPost("", (String) add);
                                        userViewModel.setImageUrlAndPostResponse(getActivity(), milestoneResponseCall);

                                    } else {
                                        AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);
                                    }


                                } catch (Exception e) {

                                }

                            } else {
                                if (add != null && add.length() != 0) {
                                    Call<PostResponse> milestoneResponseCall = ApiClient.getService(getContext()).addPost((String) add, "");
                                    userViewModel.setImageUrlAndPostResponse(getActivity(), milestoneResponseCall);

                                } else {
                                    AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);
                                }
                            }


                        }, "add", null);
                // The dialog is attached to the activity's fragment manager with an empty tag.
                dialog.show(getActivity().getSupportFragmentManager(), "");

            }
        } catch (Exception ignored) {

        }
    }

    /**
     * A page of 0 resets the field, and setupAdapter then rebuilds the pending adapter on a fresh
     * list. Each device check that returns true shows the same dialog and ends the load with no
     * request sent. The request uses the page parameter, while the view model receives the field
     * this.page; every caller passes values that make the two equal.
     */
    public final void loadPendingPosts(int page) {

        if (page == 0) {
            this.page = FIRST_PAGE;
        }
        setupAdapter();

        // The checks run in this order, and the first one that returns true stops the load.
        if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }


        if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());
            return;
        }

        if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isContextCheckPassed(getContext())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }
        Call<PendingPostResponse> milestoneResponseCall = ApiClient.getService(getContext()).getUnAcceptedAllUsersPost(page);
        // The view model gets the error view, refresh layout and load-more view, presumably to
        // update them, and the result comes back through makeGetPendingAllPost.
        listsViewModel.getAllPendingPost(getActivity(), errorSubView, milestoneResponseCall, this, fragmentAllCardsRefresh, loadMore, this.page);
    }

    /**
     * Follows the same page reset, adapter rebuild and device checks as loadPendingPosts, but
     * targets the accepted feed.
     */
    public final void loadAcceptedPosts(int page) {
        if (page == 0) {
            this.page = FIRST_PAGE;
        }
        setupAdapter();
        if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());
            return;
        }

        if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isContextCheckPassed(getContext())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }

        if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
            return;
        }
        Call<PostResponse> milestoneResponseCall = null;
        // In "my_Favourite" mode no call is built, so getAllPost receives null, and how that is
        // handled is left to the view model.
        if (!"my_Favourite".equalsIgnoreCase(screenType)) {
            milestoneResponseCall = ApiClient.getService(getContext()).getAllUsersPost(page);
        }

        listsViewModel.getAllPost(getActivity(), errorSubView, milestoneResponseCall, this, fragmentAllCardsRefresh, loadMore, this.page);
    }


    /**
     * Finishes an add or edit once the uploaded image path is known. imgPath must be non-null
     * because its length is read. Either the stored text or imgPath must be non-empty, otherwise a
     * warning is shown. For example, action "addQuestion" with empty text and a returned path
     * calls addPost("", path), while action "update2" calls updatePost(postId, text, path).
     */
    public static void submitPost(AllPostsFragment fragment, String imgPath) {
        String postContent = fragment.postContent;
        if (postContent != null && postContent.length() != 0 || imgPath.length() != 0) {

            if ("add".equalsIgnoreCase(fragment.action) || "addQuestion".equalsIgnoreCase(fragment.action)) {
                //if its add post

                Call<PostResponse> milestoneResponseCall = ApiClient.getService(fragment.getContext()).addPost(fragment.postContent, imgPath);
                fragment.userViewModel.setImageUrlAndPostResponse(fragment.getActivity(), milestoneResponseCall);

            } else {
                // otherwise update the existing post

                Call<PostResponse> milestoneResponseCall = ApiClient.getService(fragment.getContext()).updatePost(fragment.postId, fragment.postContent, imgPath);
                fragment.userViewModel.setImageUrlAndPostResponse(fragment.getActivity(), milestoneResponseCall);

            }

        } else {
            AppUtils.showCookieBarDefault(fragment.getString(R.string.warning), fragment.getString(R.string.empty), fragment.getActivity(), R.color.red2, Gravity.TOP);
        }

    }

    public final void observeViewModels() {
        // ViewModelProviders.of(this) scopes both view models to this fragment, so they survive
        // configuration changes together with it.
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        // A save with status 0 resets page and reloads the active list. Because page is 0, the
        // loader's setupAdapter gives the list a new adapter as well.
        userViewModel.makeSavePost().observe(getActivity(), posts -> {
                    if (posts != null && posts.getStatus()==0) {
                        page = FIRST_PAGE;
                        acceptedPosts = new ArrayList<>();
                        if ("pend".equalsIgnoreCase(postStatus)) {
                            loadPendingPosts(page);
                        } else {
                            loadAcceptedPosts(page);
                        }
                    }

                }
        );
        listsViewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        // Handles one page of accepted posts. On page 0 the list is cleared, itemCount is set to
        // that page's size and the whole adapter is refreshed. On a later page the posts are
        // appended and only the new range is announced. The first pinned post, if any, is placed
        // at index 0. For example, page 0 returns 10 posts, so itemCount becomes 10 and page
        // becomes 1; page 1 then returns 10 more, which gives notifyItemRangeInserted(10, 10) and
        // an itemCount of 20.
        listsViewModel.makeGetAllPost().observe(getActivity(), posts -> {
                    if (posts != null) {
                        try {
                            if (page == 0) {
                                itemCount = posts.getPosts().size();
                                acceptedPosts.clear();
                            }
                            acceptedPosts.addAll(posts.getPosts());
                            if (posts.getPinnedPosts().size() != 0) {
                                acceptedPosts.add(0, posts.getPinnedPosts().get(0));
                            }
                            if (page == 0) {
                                allPostsAdapter.notifyDataSetChanged();
                                // On the very first page, the user is read and refreshUserInfo is
                                // run, and clearing firstLoad then allows the SuperAdmin switch to
                                // pending posts.
                                if (firstLoad) {
                                    currentUser = EventLogger.getUserDataFromContext(getContext());
                                    refreshUserInfo();
                                    firstLoad = false;

                                }

                            } else {

                                allPostsAdapter.notifyItemRangeInserted(itemCount, posts.getPosts().size());
                                itemCount += posts.getPosts().size();
                            }

                            // An empty list shows the no-result title and leaves page unchanged. A
                            // non-empty list records totalPages and advances page while it is
                            // below that value.
                            if (acceptedPosts.size() != 0) {
                                this.totalPages = posts.getTotalPages();
                                if (page < totalPages) {
                                    hasMore = true;
                                    page++;
                                }
                                noResultErrorTitle.setVisibility(View.GONE);
                            } else {
                                noResultErrorTitle.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored) {

                        }

                    }
                }
        );
        // Handles pending posts in the same way, except that it always refreshes the whole adapter
        // and has no pinned post.
        listsViewModel.makeGetPendingAllPost().observe(getActivity(), posts -> {
                    if (posts != null) {
                        try {
                            if (page == 0) {
                                itemCount = posts.getPosts().size();
                                pendingPosts.clear();
                            }
                            pendingPosts.addAll(posts.getPosts());
                            pendingPostsAdapter.notifyDataSetChanged();
                            if (page != 0) {
                                itemCount += posts.getPosts().size();
                            }
                            if (pendingPosts.size() != 0) {
                                this.totalPages = posts.getTotalPages();
                                if (page < totalPages) {
                                    hasMore = true;
                                    page++;
                                }
                                noResultErrorTitle.setVisibility(View.GONE);
                            } else {
                                noResultErrorTitle.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored) {

                        }

                    }
                }
        );
        // Any uploaded image path published on this LiveData is also passed to submitPost, which
        // uses the action and text stored at that moment.
        listsViewModel.makeImageUrlResponse().observe(getActivity(), urlImg -> {
                    if (urlImg != null) {
                        try {
                            submitPost(this, urlImg);
                        } catch (Exception e) {

                        }
                    }

                }
        );
        listsViewModel.makeaddOrRemoveReact().observe(getActivity(), posts -> {

                }
        );
        // A pin response with status 0 sends the queued pin when pinnedPostId is set and then
        // clears it; otherwise the feed reloads from the first page. A non-zero status shows the
        // server message as a toast. A null response ends in the swallowed exception.
        listsViewModel.makeaddOrRemovePinPost().observe(getActivity(), post -> {
                    try {
                        if (post.getStatus() == 0) {
                            if (pinnedPostId != -100) {
                                pinPost(pinnedPostId);
                                pinnedPostId = -100;
                            } else {
                                page = FIRST_PAGE;
                                if ("pend".equalsIgnoreCase(postStatus)) {
                                    loadPendingPosts(page);
                                } else {
                                    loadAcceptedPosts(page);
                                }
                            }

                        } else {
                            AppUtils.showToast(getActivity(), post.getMessage());
                        }
                    } catch (Exception ignored) {

                    }

                }
        );
        userViewModel.makeSaveFavouritePost().observe(getActivity(), posts -> {
                    if (posts != null) {
                        int statusCode = posts.getStatusCode();
                    }
                }
        );
    }

    /**
     * Toggles the pin on postId. The result is handled by the makeaddOrRemovePinPost observer, not
     * by the empty callback.
     */
    public final void pinPost(long postId) {
        Call<PinPostResponse> addOrRemovePinPostCall = ApiClient.getService(getContext()).addOrRemovePinPost(postId);
        listsViewModel.setaddOrRemovePinPost(getActivity(), addOrRemovePinPostCall, response -> {
                }
        );

    }

    /**
     * Acts only when page is 0. It replaces the active list with a new one, builds a new adapter
     * around it and attaches that adapter. The observers read the list field on each callback, so
     * they clear and fill the same list this adapter displays.
     */
    public final void setupAdapter() {

        if (page == 0) {
            if ("pend".equalsIgnoreCase(postStatus)) {
                pendingPosts = new ArrayList<>();


                pendingPostsAdapter = new AllPendingPostsAdapter(pendingPosts, getActivity(), getContext(), this, this, this::showAddDialog, rootView, (action, imagePath, adminSupportItem, postId2) -> {

                    if ("openImage".equalsIgnoreCase(action)) {
                        photoOpen = true;
                        int bottomSheetState = 3;
                        bottomSheetBehavior.setState(bottomSheetState);
                        AppUtils.loadImageWithAppPlaceholder(contentBottomSheetPhotoItemImg, UrlBuilder.build(new StringBuilder(), AppConstants.BASE_URL, imagePath), getActivity());
                    } else {
                        postContent = action;
                        postId = postId2;
                        page = 0;
                        // Unlike the callback in onCreateView, this one tests for an empty path by
                        // length, so "" means no image.
                        if (imagePath != null && imagePath.length() != 0) {
                            getActivity();
                            MultipartBody.Part multipartPart = AppUtils.createMultipartPart(imagePath, "file");
                            Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                            listsViewModel.setImageUrlResponse(getActivity(), responseCall, vm1 -> {
                                        try {

                                            if (vm1 != null) {
                                                submitPost(this, (String) vm1);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                            );
                        } else {
                            if (postContent != null && postContent.length() != 0) {
                                Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(postId, postContent, "");
                                userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);

                            } else {
                                AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);

                            }

                        }
                    }
                }, page, this);
                FragmentAllCardsCardsRv.setAdapter(pendingPostsAdapter);


            } else {
                acceptedPosts = new ArrayList<>();
                allPostsAdapter = new AllPostsAdapter(acceptedPosts, getActivity(), getContext(), this, this, this::showAddDialog, rootView, (action, imagePath, adminSupportItem, postId2) -> {

                    if ("openImage".equals(action)) {
                        photoOpen = true;
                        int bottomSheetState = 3;
                        bottomSheetBehavior.setState(bottomSheetState);
                        AppUtils.loadImageWithAppPlaceholder(contentBottomSheetPhotoItemImg, UrlBuilder.build(new StringBuilder(), AppConstants.BASE_URL, imagePath), getActivity());
                    } else {
                        postContent = action;
                        postId = postId2;
                        page = 0;
                        if (imagePath != null && imagePath.length() != 0) {
                            getActivity();
                            MultipartBody.Part multipartPart = AppUtils.createMultipartPart(imagePath, "file");
                            Call<String> responseCall = ApiClient.getService(getContext()).sendImage(multipartPart);
                            listsViewModel.setImageUrlResponse(getActivity(), responseCall, vm1 -> {
                                        try {

                                            if (vm1 != null) {
                                                submitPost(this, (String) vm1);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                            );
                        } else {
                            if (postContent != null && postContent.length() != 0) {
                                Call<PostResponse> responseCall = ApiClient.getService(getContext()).updatePost(postId, postContent, "");
                                userViewModel.setImageUrlAndPostResponse(getActivity(), responseCall);

                            } else {
                                AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);

                            }

                        }
                    }
                }, page, this);
                FragmentAllCardsCardsRv.setAdapter(allPostsAdapter);
            }
        }


    }


    @OnClick(R.id.activity_home_chat_float_btn)
    public void onClick() {
        // Navigates to the chatFragment2 destination through the NavController found from
        // rootView.
        NavigationHelper.findController(rootView).navigate(R.id.chatFragment2, null, null);
    }

    /**
     * Both add buttons open the same dialog. The type toggle flips postStatus, discards both lists
     * and loads the first page of the new mode, and that load rebuilds the adapter for the mode.
     */
    @OnClick({R.id.fragment_Add_post_btu_show_dialog, R.id.fragment_Add_question_btn_show_dialog, R.id.change_type_image_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_Add_question_btn_show_dialog:
            case R.id.fragment_Add_post_btu_show_dialog:
                showAddDialog();
                break;
            case R.id.change_type_image_view:
                page = FIRST_PAGE;
                pendingPosts = new ArrayList<>();
                acceptedPosts = new ArrayList<>();
                if ("pend".equalsIgnoreCase(postStatus)) {
                    postStatus = "accept";
                } else {
                    postStatus = "pend";
                }
                if ("pend".equalsIgnoreCase(postStatus)) {
                    loadPendingPosts(page);
                } else {
                    loadAcceptedPosts(page);
                }

                break;

        }
    }


    /**
     * Reads the user when none is cached, then loads the avatar from BASE_URL plus the image path.
     * A SuperAdmin sees the type toggle and, once the first load is done, is switched from
     * accepted to pending posts and the first pending page is loaded. Any other role has the
     * toggle hidden and postStatus forced to "accept". For example, a SuperAdmin on resume with
     * firstLoad false and postStatus "accept" ends with postStatus "pend" and page 0.
     */
    public final void refreshUserInfo() {
        if(currentUser==null){
            currentUser = EventLogger.getUserDataFromContext(getContext());
        }
        if (currentUser != null) {
            if (currentUser.getImagePath() != null) {
                photoUrl = AppConstants.BASE_URL + currentUser.getImagePath();

                AppUtils.loadCircleImage(fragmentAllCardsPhotoCircularImageView, photoUrl, getContext());
            }


            if ("SuperAdmin".equalsIgnoreCase(currentUser.getRole())) {
                if(!firstLoad && !"pend".equalsIgnoreCase(postStatus)){
                    postStatus = "pend";
                    page = FIRST_PAGE;
                    loadPendingPosts(page);
                }
                changeStatusImageView.setVisibility(View.VISIBLE);
            } else {
                changeStatusImageView.setVisibility(View.GONE);
                postStatus = "accept";
            }

        }

    }


    @Override
    public void onReact(int postId, int reactMode) {
        // Sends the reaction for postId with reactMode. The callback passed here does nothing with
        // the response.
        Call<ReactResponse> addOrRemoveReactCall = ApiClient.getService(getContext()).addOrRemoveReact(postId, reactMode);

        listsViewModel.setaddOrRemoveReact(getActivity(), addOrRemoveReactCall,
                vm1 -> {
                }
        );

    }


    /**
     * The back button first closes an open image. If no image is open, the favourites screen goes
     * to settingFragment2, and otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (photoOpen) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            photoOpen = false;
        } else if("my_Favourite".equalsIgnoreCase(screenType)){
            NavigationHelper.findController(rootView).navigate(R.id.settingFragment2, null, null);

        } else {
            getActivity().finish();
        }

    }


}
