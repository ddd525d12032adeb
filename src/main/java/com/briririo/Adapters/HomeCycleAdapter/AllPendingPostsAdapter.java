/*
 * Shows posts in a RecyclerView, one card per Post with author image, name, time, optional text
 * and optional image, plus accept and reject buttons. Image URLs are built by UrlBuilder from
 * BaseActivity.baseUrl and the post's relative paths. Each bind reads the logged-in user through
 * EventLogger and wires PendingPostAcceptListener and PendingPostRejectListener with the adapter,
 * the bound position and the holder. The fields postImageUrl, userImageUrl, currentUser and
 * currentUserRole are overwritten on every bind, so they describe only the row bound most
 * recently.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.BaseActivity;
import app.support.EventLogger;
import app.support.ItemInflater;
import app.support.Post;
import app.support.UrlBuilder;
import support.PostCallbacks;
import support.PostItemActions;
import support.PostListener;
import support.PostMoreOptions;
import support.PostNavigator;
import app.support.WinnerData;

public class AllPendingPostsAdapter extends RecyclerView.Adapter {
    public BaseActivity activityCallback;
    public Context context;
    public String postImageUrl;
    /**
     * Starts empty but each bind replaces it with the bound post's user image, which may be null.
     */
    public String userImageUrl = "";
    public List<Post> posts;
    public Integer limit;
    public WinnerData currentUser;
    public String currentUserRole;
    public View rootView;

    /**
     * The Activity argument is cast to BaseActivity and the Context argument is stored as
     * context; the callbacks are taken but not stored.
     */
    public AllPendingPostsAdapter(List<Post> posts, Activity context, Context activity,
                                  PostListener callback, PostCallbacks dialogCallbacks,
                                  PostNavigator postActionListener, View rootView,
                                  PostItemActions postUpdateCallback, Integer limit, PostMoreOptions confirmCallback) {
        this.posts = posts;
        // Throws ClassCastException at construction when this argument is not a BaseActivity.
        this.activityCallback = (BaseActivity) context;
        this.context = activity;
        this.rootView = rootView;
        this.limit = limit;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for the same
        // position; onCreateViewHolder ignores viewType and always inflates the same card.
        return position;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.card_pend_post_item, null, false);
        return new CardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates CardsViewHolder instances.
        CardsViewHolder viewHolder = (CardsViewHolder) holder;
        // Get the data model based on position
        Post item = posts.get(position);
        // Set item views based on your views and data model

        postImageUrl = posts.get(position).getPostImage();
        // Both URLs live in adapter fields, so after binding position 3 they hold post 3's paths
        // until the next bind.
        userImageUrl = posts.get(position).getUserImage();
        // An empty or null post image hides the view and any other shows it, since a holder is
        // bound again to the next post after a removal.
        if (postImageUrl != null && !postImageUrl.equalsIgnoreCase("")) {
            viewHolder.postCardUserPostImg.setVisibility(View.VISIBLE);
            // A fresh builder starting with the base URL is passed with the relative path to
            // UrlBuilder, and its result is the URL handed to the image loader.
            StringBuilder builder = new StringBuilder().append(BaseActivity.baseUrl);
            String path = UrlBuilder.build(postImageUrl, builder);
            AppUtils.loadImageWithAppPlaceholder(viewHolder.postCardUserPostImg, path, activityCallback);
        } else {
            viewHolder.postCardUserPostImg.setVisibility(View.GONE);
        }

        // Unlike the post image, an empty user path still starts a load, and a null one leaves the
        // avatar view as it was last set.
        if (userImageUrl != null) {
            StringBuilder builder = new StringBuilder().append(BaseActivity.baseUrl);
            String path = UrlBuilder.build(userImageUrl, builder);
            AppUtils.loadCircleImage(viewHolder.postCardUserImg, path, activityCallback);
        }

        viewHolder.postCardUserNameTv.setText(posts.get(position).getUserName());
        // String concatenation turns a null time into the text null followed by a space.
        viewHolder.postCardTimeActiveTv.setText(posts.get(position).getTime() + " ");

        // Text is shown only when non-null and non-empty; whitespace-only text counts as present.
        if (posts.get(position).getPostText() != null && !posts.get(position).getPostText().equalsIgnoreCase("")) {
            viewHolder.postCardUserPostTv.setVisibility(View.VISIBLE);
            viewHolder.postCardUserPostTv.setText(posts.get(position).getPostText());
        } else {
            viewHolder.postCardUserPostTv.setVisibility(View.GONE);
        }

        // The user is read again on every bind; a null result skips the role check entirely.
        currentUser = EventLogger.getUserData(activityCallback);
        // Check login
        if (currentUser != null) {
            currentUserRole = currentUser.getRole();
            // The comparison ignores letter case, so ids differing only in case count as the same
            // user.
            if (!currentUser.getId().equalsIgnoreCase(posts.get(position).getUserId())) {
                if (currentUserRole.equalsIgnoreCase("SuperAdmin")) {

                }
            }
        }

        //accept
        viewHolder.acceptCommentLayoutBtn.setOnClickListener(
                new PendingPostAcceptListener(this, position, viewHolder));
        //reject
        viewHolder.rejectLayoutBtn.setOnClickListener(
                new PendingPostRejectListener(this, position, viewHolder));
    }

    /**
     * Non-static holder whose annotated fields are filled through
     * AllPendingPostsAdapter$CardsViewHolder_ViewBinding, which throws if any of the ten ids is
     * missing from the inflated card.
     */
    public class CardsViewHolder extends RecyclerView.ViewHolder {
        //Defining Dashboard Post Card View items
        @BindView(R.id.post_card_user_img)
        public CircleImageView postCardUserImg;
        @BindView(R.id.post_card_user_name_tv)
        public TextView postCardUserNameTv;
        @BindView(R.id.post_card_time_active_tv)
        public TextView postCardTimeActiveTv;
        @BindView(R.id.post_card_user_post_tv)
        public TextView postCardUserPostTv;
        @BindView(R.id.post_card_user_post_img)
        public ImageView postCardUserPostImg;
        @BindView(R.id.card_parent)
        public CardView card_parent;
        @BindView(R.id.accept_comment_layout_btn)
        public LinearLayout acceptCommentLayoutBtn;
        @BindView(R.id.reject_layout_btn)
        public LinearLayout rejectLayoutBtn;
        @BindView(R.id.accept_comment_layout)
        public RelativeLayout acceptCommentLayout;
        @BindView(R.id.reject_layout)
        public RelativeLayout rejectLayout;

        public CardsViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
