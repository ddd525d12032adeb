/*
 * Shows one post or live video with its comment thread and lets the user add a comment as text or
 * as an uploaded image. onCreateView reads the fragment arguments to set listType. It then binds
 * the views, fills the header with the post image or a video thumbnail, copies the passed object's
 * comments into the shared list, and registers the view-model observers. Button clicks go through
 * onClick(View), which opens the media picker, navigates back, or submits a comment through
 * userViewModel. Results come back through the observers registered in onCreateView. mediaHelper
 * is built last in onCreateView and must exist before activity or permission results are
 * delivered.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.briririo.Adapters.CommentAdapter;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelGetLists;
import com.briririo.view.ViewModel.ViewModelUser;

import java.util.ArrayList;

import app.support.BaseFragment;
import app.support.PlayVideoClickListener;
import app.support.Post;
import app.support.AppConstants;
import app.support.Comment;
import app.support.ApiClient;
import app.support.ImageUploadObserver;
import app.support.DeviceSecurityUtils;
import app.support.PostsAndLivesObserver;
import app.support.EventLogger;
import app.support.AddCommentObserver;
import app.support.MediaPickedCallback;
import app.support.WinnerData;
import app.support.StatusFlags;
import app.support.MediaHelper;
import app.support.TextReceivedListener;
import app.support.NavigationHelper;
import app.support.AuthState;
import app.support.CommentItemListener;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class Comment_roomFragment extends BaseFragment implements CommentItemListener, TextReceivedListener {

    @BindView(R.id.comment)
    public FrameLayout comment;
    /**
     * Set to "add" each time a send starts.
     */
    public String action;
    public WinnerData currentUser;
    @BindView(R.id.fragment_room_comment_back_btn)
    public ImageView fragmentRoomCommentBackBtn;
    @BindView(R.id.room_comment_user_post_tv)
    public TextView roomCommentUserPostTv;
    @BindView(R.id.btnPlay)
    public ImageView btnPlay;
    @BindView(R.id.fragment_room_comment_comment_edtx)
    public EditText fragmentRoomCommentCommentEdtx;
    @BindView(R.id.fragment_room_comment_add_photo_btn)
    public ImageView fragmentRoomCommentAddPhotoBtn;
    @BindView(R.id.room_comment_fragment_send_comment_btn)
    public ImageView roomCommentFragmentSendCommentBtn;
    @BindView(R.id.cardView2)
    public CardView cardView2;
    @BindView(R.id.room_comment_fragment_rv)
    public RecyclerView roomCommentFragmentRv;
    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;
    @BindView(R.id.padding)
    public TextView padding;
    @BindView(R.id.error_sub_view)
    public LinearLayout errorSubView;
    @BindView(R.id.fragment_All_Cards_refresh)
    public SwipeRefreshLayout fragmentAllCardsRefresh;
    @BindView(R.id.comment_item_comment_delete_img)
    public ImageView commentItemCommentDeleteImg;
    @BindView(R.id.comment_item_comment_img)
    public ImageView commentItemCommentImg;
    @BindView(R.id.comment_item_comment_cart)
    public CardView commentItemCommentCart;
    @BindView(R.id.room_comment_youtube_view)
    public YouTubePlayerView roomCommentYoutubeView;
    @BindView(R.id.imageViewItem)
    public ImageView imageViewItem;
    public int counter;
    public int position;
    public String postImageUrl = "";
    public String postTitle = "";
    public String videoKey = "";
    public String videoId;
    public String title;
    public String thumbnailUrl;
    /**
     * Null means no image is attached; the send button chooses between image upload and text
     * comment by this value.
     */
    public String imagePath = null;
    /**
     * Backing list handed to the adapter in setupRecycler; onCreateView fills it from the post or
     * live object.
     */
    public ArrayList<Comment> comments = new ArrayList<>();
    public Comment selectedComment;
    public CommentAdapter commentAdapter;
    public String commentText = null;
    public ViewModelUser userViewModel;
    public ArrayList<Post> posts = new ArrayList<>();
    /**
     * Holds "post", "myFav" or "live" from the arguments and selects the API endpoint, header
     * content and back destination.
     */
    public String listType;
    public Post liveResponse;
    public Post postData;
    public NavController navController;
    public MediaHelper mediaHelper;
    public String userId;
    public View rootView;

    /**
     * "post" returns to the cards list and "myFav" to settings. Every other value, including
     * "live" or null, releases and hides the video player before going to the live screen. Each
     * branch shows the bottom navigation that onCreateView hid.
     */
    @Override
    public void navigateBack() {

        if ("post".equalsIgnoreCase(listType)) {

            navController.navigate(R.id.allCardsFragment, null, null);


            homeActivity.showBottomNav();
        } else if ("myFav".equalsIgnoreCase(listType)) {
            navController.navigate(R.id.settingFragment2, null, null);

            homeActivity.showBottomNav();
        } else {
            onDestroy();
            roomCommentYoutubeView.release();
            roomCommentYoutubeView.setVisibility(View.GONE);
            navController.navigate(R.id.liveFragment2, null, null);
            homeActivity.showBottomNav();

        }
    }

    /**
     * Each call builds a new adapter over the same comments list, so earlier additions to the list
     * are kept. The refresh listener only stops the spinner and does not reload anything.
     */
    public final void setupRecycler() {
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext());

        roomCommentFragmentRv.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(comments, getActivity(), this, getContext(),
                listType);
        roomCommentFragmentRv.setAdapter(commentAdapter);

        comments.size();

        fragmentAllCardsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentAllCardsRefresh.setRefreshing(false);


            }
        });
    }

    /**
     * Wraps the file at imagePath as a multipart part named "file" and passes the call to
     * userViewModel. The result reaches the ImageUploadObserver registered in onCreateView, so
     * userViewModel must already be set.
     */
    public final void uploadCommentImage(String imagePath) {


        MultipartBody.Part imagePart;
        Call<String> call;


        getActivity();
        imagePart = AppUtils.createMultipartPart(imagePath, "file");


        call = ApiClient.getService(getContext()).uploadCommentsImage(imagePart);
        userViewModel.setImageUserUrlAndForggetPasswordResponse(getActivity(), call);
    }

    /**
     * "post" and "myFav" post to the same endpoint with postData's id, and "live" uses
     * liveResponse's id. For any other listType the call stays null and is still passed to the
     * view model.
     */
    public final void sendNewComment(String commentBody) {
        Call call = null;

        // Create Retrofit call


        if ("post".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).addPostsComments(String.valueOf(postData.getId()), commentBody, userId);

        }
        if ("myFav".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).addPostsComments(String.valueOf(postData.getId()), commentBody, userId);

        }
        if ("live".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).addLiveComments(String.valueOf(liveResponse.getId()), commentBody, userId);

        }


        userViewModel.setImageUrlAndPostAndAddCommentsResponse(getActivity(), call, true);

    }

    /**
     * Sends selectedComment's id and current text to the update endpoint for the mode, so
     * selectedComment must be non-null. The endpoint choice follows the same rules as
     * sendNewComment.
     */
    public final void updateComment() {
        Call call = null;

        // Create Retrofit call


        if ("post".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).updatePostsComments(String.valueOf(selectedComment.getId()), selectedComment.getComment(), userId);

        }
        if ("myFav".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).updatePostsComments(String.valueOf(selectedComment.getId()), selectedComment.getComment(), userId);

        }
        if ("live".equalsIgnoreCase(listType)) {
            call = ApiClient.getService(getContext()).updateLiveComments(String.valueOf(selectedComment.getId()), selectedComment.getComment(), userId);

        }


        userViewModel.setImageUrlAndPostAndAddCommentsResponse(getActivity(), call, true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // You must delegate actual method responsibilities to the MediaHelper
        mediaHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // You must delegate actual method responsibilities to the MediaHelper
        mediaHelper.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // This can run before onCreateView has built mediaHelper, hence the guard. The saved state
        // is read back by mediaBuilder.restoreState.
        if (mediaHelper != null)
            mediaHelper.saveState(outState);
    }

    @OnClick({R.id.fragment_room_comment_back_btn, R.id.btnPlay, R.id.fragment_room_comment_add_photo_btn,
            R.id.room_comment_fragment_send_comment_btn})
    public void onClick(View v) {
        // btnPlay is listed in @OnClick but has no case here. In video mode onCreateView replaces
        // its listener anyway.
        switch (v.getId()) {

            case R.id.fragment_room_comment_add_photo_btn:
                mediaHelper.openPicker();
                // Rebuilds the adapter after opening the picker; the comments list itself is
                // unchanged.
                setupRecycler();
                break;
            case R.id.fragment_room_comment_back_btn:

                navigateBack();
                break;
            case R.id.room_comment_fragment_send_comment_btn:
                commentText = fragmentRoomCommentCommentEdtx.getText().toString();
                // Nothing is sent when the text is blank after trimming and no image is attached.
                // For example, "  " with a null imagePath does nothing.
                if (commentText.trim().equalsIgnoreCase("") && imagePath == null)
                    break;
                action = "add";
                // An attached image takes priority, so only the upload is started here. With text
                // "hi" and imagePath "/x.jpg", only the image upload runs.
                if (imagePath != null)


                    uploadCommentImage(imagePath);

                else


                    sendNewComment(commentText);
                Activity activity = getActivity();

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
//Find the currently focused view, so we can grab the correct window token from it.
                View view2 = activity.getCurrentFocus();
//If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view2 == null) {
                    view2 = new View(activity);
                }
                // Hides the soft keyboard after every send attempt that passed the empty check.
                imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);


                break;
        }
    }

    @Override
    public void onTextReceived(String comment) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {

            listType = getArguments().getString("AllPostOrLive");
            liveResponse = (Post) getArguments().getSerializable("LiveResponce");
            postData = (Post) getArguments().getSerializable("postdataObject");
            title = getArguments().getString("title");
            videoId = getArguments().getString("videoid");
            position = getArguments().getInt("Position");
            getArguments().getInt("page");
        }

        // Inflate layout

        rootView = inflater.inflate(
                R.layout.fragment_comment_room,
                container,
                false
        );
        // Sets the shared bearer header before any API call in this fragment is made.
        String token = loadString("authoToken_dr_example");
        AuthState.authHeader = "Bearer " + token;
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, rootView);

        bindActivity();

        navController = NavigationHelper.findNavController(getActivity(),
                R.id.home_activity_fragment_normal);

        homeActivity.hideBottomNav();

        currentUser = EventLogger.getUserData(getActivity());
        // Calls equalsIgnoreCase on the role, so the stored user must have a non-null role. Only
        // "SuperAdmin", in any letter case, reveals cardView2 and padding.
        if (currentUser.getRole()
                .equalsIgnoreCase("SuperAdmin")) {
            cardView2.setVisibility(View.VISIBLE);
            padding.setVisibility(View.VISIBLE);
        }
        if ("post".equalsIgnoreCase(listType) || "myFav".equalsIgnoreCase(listType)) {
            if (postData != null) {

                postTitle = postData.getPostText();
                postImageUrl = postData.getImage();
            }
            imageViewItem.setVisibility(View.VISIBLE);
            // postImageUrl starts as "", so when postData is null the load runs with
            // AppConstants.BASE_URL alone. The image is hidden only when postData supplies a null
            // image.
            if (postImageUrl != null) {


                AppUtils.loadImageWithAppPlaceholder(imageViewItem,
                        AppConstants.BASE_URL + postImageUrl, getActivity());
            } else {
                imageViewItem.setVisibility(View.GONE);
            }
            btnPlay.setVisibility(View.GONE);
            roomCommentYoutubeView.setVisibility(View.GONE);
            roomCommentUserPostTv.setText(postTitle);
        } else {


            // The video id is taken from after the last "v=", as in ".../watch?v=abc123" giving
            // "abc123". Otherwise it is taken from after the last "e/", as in "youtu.be/abc123"
            // giving "abc123". If neither marker is found, lastIndexOf returns -1 and the
            // substring starts at index 1. videoId must be non-null in this branch.
            if (videoId.contains("watch?")) {
                videoKey = videoId.substring(videoId.lastIndexOf("v=") + 2);
                thumbnailUrl = "https://img.youtube.com/vi/" + videoKey + "/0.jpg";


            } else {
                videoKey = videoId.substring(videoId.lastIndexOf("e/") + 2);
                thumbnailUrl = "https://img.youtube.com/vi/" + videoKey + "/0.jpg";


            }

            roomCommentUserPostTv.setText(title);
            AppUtils.loadImageWithAppPlaceholder(imageViewItem, thumbnailUrl.trim(), getActivity());

            imageViewItem.setVisibility(View.VISIBLE);
            // This replaces the listener ButterKnife attached in bind, so play clicks go to
            // PlayVideoClickListener instead of onClick.
            btnPlay.setOnClickListener(new PlayVideoClickListener(this));

        }

        if ("post".equalsIgnoreCase(listType)) {
            // Only this case catches exceptions, so a null postData or null comment list is
            // skipped here. The live and myFav cases below would throw instead.
            try {
                comments.addAll(postData.getComments());
            } catch (Exception e) {
            }
        }

        if ("live".equalsIgnoreCase(listType)) {
            comments.addAll(liveResponse.getComments());
        }
        if ("myFav".equalsIgnoreCase(listType)) {

            comments.addAll(postData.getComments());
        }


        // Scoped to this fragment. Observers use the view lifecycle owner and are removed when the
        // view is destroyed.
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);


        userViewModel.makeImageUserAndForrgetPassResponse()
                .observe(getViewLifecycleOwner(), new ImageUploadObserver(this));

        // Non-zero only when the activity window has FLAG_SECURE set.
        int secFlag = getActivity().getWindow().getAttributes().flags & WindowManager
                .LayoutParams.FLAG_SECURE;

        // The checks run in order and the first one that matches calls blockApp. The frida flag
        // blocks only when FLAG_SECURE is off. The list and add-comment observers are registered
        // only when every check passes; the image-upload observer above is registered either way.
        if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.blockApp(getContext());
        } else if (DeviceSecurityUtils.isMagiskPresent()) {
            DeviceSecurityUtils.blockApp(getContext());
        } else if (DeviceSecurityUtils.isUsbDebuggingEnabled()) {
            DeviceSecurityUtils.blockApp(getContext());
        } else if (DeviceSecurityUtils.isVpnActive()) {
            DeviceSecurityUtils.blockApp(
                    getActivity()
            );
        } else if (DeviceSecurityUtils.isDebuggable()) {
            DeviceSecurityUtils.blockApp(
                    getContext()
            );
        } else if (DeviceSecurityUtils.failsIntegrityCheck(getContext())) {
            DeviceSecurityUtils.blockApp(
                    getContext()
            );
        } else if (StatusFlags.fridaDetected && secFlag == 0) {
            DeviceSecurityUtils.blockApp(
                    getContext()
            );
        } else {


            if (DeviceSecurityUtils.isScreenHooked(getContext(), this.getClass())) {
                DeviceSecurityUtils.blockApp(getContext()
                );
            } else {
                ViewModelGetLists viewmodel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
                viewmodel.makeGetAllPostOrLives().observe(getViewLifecycleOwner(), new PostsAndLivesObserver(this)
                );

                userViewModel.makeSavePostAndAddComments()
                        .observe(getViewLifecycleOwner(), new AddCommentObserver(this));

            }
        }
        // Runs in every case, after the observers, so the adapter reflects the comments copied in
        // above.
        setupRecycler();


        // Initialize helpers
        MediaHelper.Builder mediaBuilder = MediaHelper.with(this).builder();

        // Restores the picker's state from a previous instance when savedInstanceState is present.
        // Nothing is restored when it is null.
        mediaBuilder.restoreState(savedInstanceState);

        mediaHelper = mediaBuilder.build(
                new MediaPickedCallback(this)

        );


        return rootView;
    }

    /**
     * Removes the attached image by hiding its preview card and clearing imagePath, so the next
     * send goes out as a text comment.
     */
    @OnClick(R.id.comment_item_comment_delete_img)
    public void onClick() {

        commentItemCommentCart.setVisibility(View.GONE);
        imagePath = null;

    }
}
