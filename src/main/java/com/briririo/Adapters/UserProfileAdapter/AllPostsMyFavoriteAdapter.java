/*
 * Supplies post cards for a RecyclerView, filling each card from a Post. A card shows the author's
 * avatar and name, the time ago, optional text and image, like and favourite state, the like
 * count, and an options button for the post owner or a SuperAdmin. onCreateViewHolder inflates
 * card_post_item into a CardsViewHolder. onBindViewHolder reads the post at its position, loads
 * images through AppUtils with paths joined to BaseActivity.imageBaseUrl, and attaches listener
 * objects that receive this adapter and the holder or position they need. The fields
 * currentPostImage, currentUserImage, currentUser and currentUserRole are overwritten on every
 * bind, so they describe the most recently bound row.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.BaseActivity;
import app.support.EventLogger;
import app.support.ItemInflater;
import app.support.RetrofitCallHelper;
import app.support.Post;
import support.PostMoreOptions;
import support.PostListener;
import support.PostCallbacks;
import app.support.StringBuilderUtil;
import app.support.WinnerData;

public class AllPostsMyFavoriteAdapter extends RecyclerView.Adapter {

    public int scrollIndex;

    public RetrofitCallHelper listener;
    /**
     * The caller's list is held by reference; the listeners reach it through this public field.
     */
    public List<Post> posts;
    public PostCallbacks handler;
    public PostMoreOptions callback;


    public int lastPosition = 0;


    public WinnerData currentUser;
    public String currentUserRole;
    public PostListener postListener;
    public BaseActivity activity;
    public Context context;
    /**
     * These start empty and are replaced on each bind by whatever the bound post's getters return,
     * including null, which the bind checks for.
     */
    public String currentPostImage = "";
    public String currentUserImage = "";
    public NavController navController;
    public Integer categoryId ;


    public AllPostsMyFavoriteAdapter(List<Post> posts, Activity activity, Context context
            , PostCallbacks handler, PostMoreOptions callback, NavController navController, PostListener postListener,
                                     Integer categoryId ) {
        this.posts = posts;
        this.postListener=postListener;

        // Throws ClassCastException unless the activity is a BaseActivity.
        this.activity = (BaseActivity) activity;
        this.context = context;
        this.handler = handler;
        this.callback = callback;
        this.navController = navController;
        this.categoryId = categoryId;
    }



    @Override
    public int getItemCount() {
        return (posts.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {




        CardsViewHolder myViewHolder =  ((CardsViewHolder) holder);


        currentPostImage = posts.get(position).getPostImage();
        currentUserImage = posts.get(position).getUserImage();
        //set post contents



        if(currentPostImage != null&& !currentPostImage.equalsIgnoreCase(""))
        {

            // Visibility is set in both branches, so each bind decides on its own whether the
            // image is shown.
            myViewHolder.postCardUserPostImg.setVisibility(View.VISIBLE);
            // The URL comes from appendAndBuild, given the post's image path and a builder already
            // holding imageBaseUrl.
            com.briririo.utils.AppUtils.loadImageWithAppPlaceholder(myViewHolder.postCardUserPostImg,
                    StringBuilderUtil.appendAndBuild(currentPostImage,new StringBuilder().append(BaseActivity.imageBaseUrl)), activity);

        }
        else
            myViewHolder.postCardUserPostImg.setVisibility(View.GONE);

        // A null avatar path skips loading and leaves the view showing whatever it last displayed.
        if(currentUserImage != null)
            com.briririo.utils.AppUtils.loadCircleImage(myViewHolder.postCardUserImg,
                    StringBuilderUtil.appendAndBuild(currentUserImage,new StringBuilder().append(BaseActivity.imageBaseUrl)), activity);
        myViewHolder.postCardUserNameTv.setText(posts.get(position).getUserName());
        // A trailing space is appended to the time text.
        myViewHolder.postCardTimeActiveTv.setText(posts.get(position).getTimeAgo() + " ");
        // Text that is null or empty hides the text view with GONE, so no blank gap is left in the
        // card.
        if(posts.get(position).getContent() != null && !posts.get(position).getContent().equalsIgnoreCase("")) {
            myViewHolder.postCardUserPostTv.setVisibility(View.VISIBLE);
            myViewHolder.postCardUserPostTv.setText(posts.get(position).getContent());
        }
        else
            myViewHolder.postCardUserPostTv.setVisibility(View.GONE);


        // A like status of -1 shows the white icon; any other value shows the red one. The two
        // checks are complementary, so exactly one of them runs.
        if(posts.get(position).getLikeStatus() == -1)
        {
            myViewHolder.postCardFavouriteImgRed.setVisibility(View.GONE);
            myViewHolder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
        }
        if(posts.get(position).getLikeStatus() != -1)
        {
            myViewHolder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            myViewHolder.postCardFavouriteImgWhite.setVisibility(View.GONE);
        }
        // Each branch sets both favourite icons, so neither keeps the state of an earlier bind.
        if(posts.get(position).isFavourite())
        {
            myViewHolder.postCardAddfavouriteImgRed.setVisibility(View.VISIBLE);
            myViewHolder.postCardAddfavouriteImgWhite.setVisibility(View.GONE);
        }
        else
        {
            myViewHolder.postCardAddfavouriteImgRed.setVisibility(View.GONE);
            myViewHolder.postCardAddfavouriteImgWhite.setVisibility(View.VISIBLE);
        }
      // The user data is read again on every bind, so a role or account change shows up the next
      // time a row is bound.
      currentUser = EventLogger.getUserData(activity);
        //options button on cards, shown to the post owner and super admins

        if(currentUser != null)
        {
           currentUserRole = currentUser.getRole();

            // The button shows when the user's id matches the post's author id, ignoring case, or
            // when the role is SuperAdmin, ignoring case. With no user data its visibility is not
            // set.
            if(currentUser.getId().equalsIgnoreCase(posts.get(position).getUserId())  || currentUserRole.equalsIgnoreCase("SuperAdmin")  )
            {
                myViewHolder.cardItemMoreBtu.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.cardItemMoreBtu.setVisibility(View.GONE);

            }

        }

        // Joining the count to "" turns it into text; for example, 12 shows "12". Passing a bare
        // int to setText would be read as a string resource id.
        myViewHolder.postCardFavouriteMemberTv.setText(""+ posts.get(position).getLikesCount());

        myViewHolder.likeLayout.setOnClickListener(new FavouriteCountToggleClickListener(this,myViewHolder));

        myViewHolder.likeLayout.setOnClickListener(new FavouriteServerToggleClickListener(this,myViewHolder,position));

        // The favourite tap is handled with both the position and this holder.
        myViewHolder.favouriteLayout.setOnClickListener(new FavouriteStateClickListener(this,position,myViewHolder));

        // The comment tap gets only the position of the post whose comments are opened.
        myViewHolder.commentLayout.setOnClickListener(new OpenFavouriteCommentsClickListener(this,position));

        // The listener is attached even when the button is GONE; a GONE view cannot be tapped.
        myViewHolder.cardItemMoreBtu.setOnClickListener(new OptionsMenuClickListener(this,myViewHolder,position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;

        view = ItemInflater.inflate(parent, R.layout.card_post_item, null, false);
        return new CardsViewHolder(view);
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Its view fields are filled in by ButterKnife.bind in the constructor through the matching
     * _ViewBinding, and stay non-null until that binding is unbound.
     */
    public class CardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.post_card_user_img)
        public CircleImageView postCardUserImg;
        @BindView(R.id.post_card_user_name_tv)
        public TextView postCardUserNameTv;
        @BindView(R.id.post_card_time_active_tv)
        public TextView postCardTimeActiveTv;
        @BindView(R.id.card_item_more_btu)
        public ImageView cardItemMoreBtu;
        @BindView(R.id.post_card_user_post_tv)
        public TextView postCardUserPostTv;
        @BindView(R.id.post_card_user_post_img)
        public ImageView postCardUserPostImg;
        @BindView(R.id.Post_item_comment)
        public LinearLayout PostItemComment;
        @BindView(R.id.post_card_addfavourite_img_white)
        public ImageView postCardAddfavouriteImgWhite;
        @BindView(R.id.post_card_addfavourite_img_red)
        public ImageView postCardAddfavouriteImgRed;
        @BindView(R.id.card_item_favourite)
        public FrameLayout cardItemFavourite;
        @BindView(R.id.post_card_favourite_img_white)
        public ImageView postCardFavouriteImgWhite;
        @BindView(R.id.post_card_favourite_img_red)
        public ImageView postCardFavouriteImgRed;
        @BindView(R.id.card_item_love)
        public FrameLayout cardItemLove;
        @BindView(R.id.post_card_favourite_member_tv)
        public TextView postCardFavouriteMemberTv;
        @BindView(R.id.favourite_layout)
        public RelativeLayout favouriteLayout;
        @BindView(R.id.like_layout)
        public RelativeLayout likeLayout;
        @BindView(R.id.comment_layout)
        public RelativeLayout commentLayout;

        public CardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
