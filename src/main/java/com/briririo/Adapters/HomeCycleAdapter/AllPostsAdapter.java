/*
 * Turns a list of posts into feed cards in a RecyclerView and wires each card's controls to click
 * listeners. onCreateViewHolder inflates the card layout and wraps it in a CardsViewHolder, whose
 * constructor binds its view fields. onBindViewHolder then reads one Post and sets its images,
 * texts, counts and the two favourite icon pairs. It also uses the logged-in user's id and role to
 * decide whether the more and pin buttons appear. postImageUrl, userImageUrl, currentUser and
 * userRole are shared fields overwritten on every bind, so they reflect only the row bound last.
 * Each listener receives this adapter plus the holder and/or the position captured at bind time.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import support.PostNavigator;
import support.PostMoreOptions;
import support.PostItemActions;
import app.support.Post;
import app.support.EventLogger;
import app.support.WinnerData;
import support.PostCallbacks;
import app.support.BaseActivity;
import app.support.ResponseListener;
import support.PostListener;
import app.support.ItemInflater;

/**
 * Extends the raw RecyclerView.Adapter, so holder types are not checked by the compiler.
 * onBindViewHolder casts every holder to CardsViewHolder, which holds because onCreateViewHolder
 * only creates that type.
 */
public class AllPostsAdapter extends RecyclerView.Adapter   {
   /**
    * Backing list read by getItemCount and onBindViewHolder; adapter positions index straight into
    * it.
    */
   public List<Post> posts;

    public PostItemActions itemActions;
    public ResponseListener listener;
    public WinnerData currentUser;
    public String userRole;
    public PostMoreOptions moreOptions ;
    public View headerView ;
    public PostCallbacks callbacks;
    public Integer maxItems ;

    public int counter;
    public Context context;
    public BaseActivity host;
    public PostNavigator navigator;
    /**
     * These start empty or null and are replaced on every bind with the bound post's image paths,
     * so they are not per-row state.
     */
    public String userImageUrl="";
    public String postImageUrl ;
    public int selectedIndex = 0;

    /**
     * host must be a BaseActivity instance, since the constructor casts it and a different
     * Activity throws ClassCastException.
     */
    public AllPostsAdapter(List<Post> posts, Activity host, Context context, PostListener listener, PostCallbacks callbacks, PostNavigator navigator, View headerView, PostItemActions itemActions, Integer max , PostMoreOptions moreOptions) {
        this.posts = posts;
        this.itemActions = itemActions;
        this.host = (BaseActivity) host;
        this.context = context;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.headerView = headerView ;
        this.maxItems = max ;
        this.moreOptions = moreOptions  ;
    }



    @Override
    public int getItemCount() {
        // The count is the list size alone; the header view and maxItems stored in the constructor
        // do not change it.
        return posts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        CardsViewHolder holder = (CardsViewHolder) holder1;
        Post post = posts.get(position);
        // The relative image paths saved here are later joined to BaseActivity.baseUrl to form
        // full URLs.
        postImageUrl = posts.get(position).getPostImage();
        userImageUrl = posts.get(position).getUserImage();
        // Hidden on the empty branch and made visible on the other, since a recycled holder keeps
        // the previous post's visibility.
        if(postImageUrl!=null&&!postImageUrl.equalsIgnoreCase(""))
        {
            holder.postCardUserPostImg.setVisibility(View.VISIBLE);
            AppUtils.loadImageWithAppPlaceholder(holder.postCardUserPostImg, BaseActivity.baseUrl+postImageUrl,host);

        }else {
            holder.postCardUserPostImg.setVisibility(View.GONE);
        }
        // Unlike the post image, the user image has no else branch, so a null path leaves whatever
        // image the holder already shows.
        if(userImageUrl!=null)
        {
            AppUtils.loadCircleImage(holder.postCardUserImg, BaseActivity.baseUrl+userImageUrl,host);

        }
        holder.postCardUserNameTv.setText(posts.get(position).getUserName());
        // A space is appended to both the time text and the favourite count; the int count becomes
        // text, so 12 shows as "12 ".
        holder.postCardTimeActiveTv.setText(posts.get(position).getTime()+" ");
        holder.postCardFavouriteMemberTv.setText(Integer.toString(posts.get(position).getFavouriteCount())+" ");
        if(posts.get(position).getPostText()!=null&&!posts.get(position).getPostText().equalsIgnoreCase("")) {
            holder.postCardUserPostTv.setVisibility(View.VISIBLE);
            holder.postCardUserPostTv.setText(posts.get(position).getPostText());
        }
         else {
        // Like the image, the text view is set back to VISIBLE on the other branch, since recycled
        // rows keep the previous visibility.
        holder.postCardUserPostTv.setVisibility(View.GONE);
         }
        // A favourite id of -1 hides the red icon and shows the white one. Any other id, for
        // example 7, takes the second branch instead, so exactly one of the two icons ends up
        // visible.
        if(posts.get(position).getFavouriteId() == -1)
        {
            holder.postCardFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
        }

        if(posts.get(position).getFavouriteId() != -1)
        {
            holder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
        }

        // The add-favourite icon pair follows a separate boolean, so it can differ from the pair
        // set above from the favourite id.
        if(posts.get(position).isAddedToFavourite())
        {
            holder.postCardAddfavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.GONE);
        }else
        {
            holder.postCardAddfavouriteImgRed.setVisibility(View.GONE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.VISIBLE);
        }
        // The user data is fetched again for every bound row. When it is null, the more and pin
        // buttons keep the visibility left by the layout or an earlier bind.
        currentUser = EventLogger.getUserData(host);
        if(currentUser!=null )
        {
           userRole= currentUser.getRole();
            // Only the post owner or a super admin sees the more button; only a super admin can pin
            if (currentUser.getId().equalsIgnoreCase(posts.get(position).getUserId()) || userRole.equalsIgnoreCase("SuperAdmin")) {
                holder.cardItemMoreBtu.setVisibility(View.VISIBLE);
                // Both checks ignore case, so a role stored as "superadmin" also qualifies for the
                // pin button.
                if(userRole.equalsIgnoreCase("SuperAdmin")) {
                    holder.cardItemPinPostBtu.setVisibility(View.VISIBLE);
                }else {
                    holder.cardItemPinPostBtu.setVisibility(View.GONE);

                }
            }else {
                holder.cardItemMoreBtu.setVisibility(View.GONE);
                holder.cardItemPinPostBtu.setVisibility(View.GONE);

            }
        }


        // Listeners are rebuilt on each bind so they carry this row's position; a row whose item
        // moves without a rebind keeps its old position.
        holder.likeLayout.setOnClickListener(new PostLikeClickListener(this,holder));
        holder.likeLayout.setOnClickListener(new PostLikeToggleListener(this,holder,position));
        holder.favouriteLayout.setOnClickListener(new PostAddFavouriteListener(this,holder,position));
        holder.postCardUserPostImgCard.setOnClickListener(new PostPhotoClickListener(this,position));
        holder.commentLayout.setOnClickListener(new PostCommentClickListener(this,position));
        holder.cardItemMoreBtu.setOnClickListener(new AllPostsOptionClickListener(this,holder,position));
        holder.cardItemPinPostBtu.setOnClickListener(new AllPostsOpenClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // The card layout is inflated with a null root and the attach flag false, because
       // RecyclerView adds the holder's view to the list itself.
       View v =  ItemInflater.inflate(parent, R.layout.card_post_item,null,false);
        return new CardsViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores viewType and always builds
        // the same card.
        return position;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by AllPostsAdapter$CardsViewHolder_ViewBinding.
     */
    public class CardsViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.post_card_user_img)
        public CircleImageView postCardUserImg;
        @BindView(R.id.post_card_user_name_tv)
        public TextView postCardUserNameTv;
        @BindView(R.id.post_card_time_active_tv)
        public TextView postCardTimeActiveTv;
        @BindView(R.id.card_item_pin_post_btu)
        public ImageView cardItemPinPostBtu;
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
        @BindView(R.id.comment_layout)
        public RelativeLayout commentLayout;
        @BindView(R.id.like_layout)
        public RelativeLayout likeLayout;
        @BindView(R.id.post_card_user_post_img_card)
        public CardView postCardUserPostImgCard;
        @BindView(R.id.card_parent)
        public CardView card_parent;

        public CardsViewHolder(View v) {

            super(v);
            // Binding happens in the constructor, before any bind call reads the fields.
            // ButterKnife finds the matching ViewBinding class, whose constructor fills the fields
            // and throws if a view is missing.
            ButterKnife.bind(this, v);


        }
    }
}
