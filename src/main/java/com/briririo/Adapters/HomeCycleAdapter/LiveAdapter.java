/*
 * Shows a list of posts as video rows. Each bind fills in the poster's name, time and text, builds
 * a thumbnail from the video link stored in the post's title, and loads the poster's image. It
 * also shows the reaction count and heart state, then attaches fresh click listeners that carry
 * the row position and this adapter. Fields such as videoId, thumbnailUrl, userImageUrl and
 * favouriteCount belong to the adapter, not the row, and each bind overwrites them. Role data read
 * through the activity decides whether the more-options button shows.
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

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.ActionListener;
import app.support.EventLogger;
import app.support.UrlBuilder;
import app.support.ItemInflater;
import app.support.ProgressListener;
import app.support.Post;
import app.support.SecurityCheckActivity;
import app.support.StringBuilders;
import support.Strings;
import app.support.WinnerData;

public class LiveAdapter extends RecyclerView.Adapter {
    public List<Post> items;
    public SecurityCheckActivity activity;
    public Context context;
    public NavController navController;
    public ActionListener callback;
    public Integer page;
    public String userImageUrl;
    /**
     * Start empty and are replaced on each bind whose post has a title, so between binds they
     * describe the row bound last.
     */
    public String videoId = "";
    public String thumbnailUrl = "";
    public int favouriteCount = 0;

    public LiveAdapter(List<Post> items, Activity activity, Context context, NavController navController, ProgressListener progressListener, ActionListener callback,Integer page) {
        this.items = items;
        // The cast throws ClassCastException unless the activity given is a SecurityCheckActivity.
        this.activity = (SecurityCheckActivity) activity;
        this.context = context;
        this.callback = callback;
        this.navController = navController;
        this.page=page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        liveViewHolder liveViewHolder = (liveViewHolder) holder;
        // Rows without a title skip the text, role and thumbnail setup, but they still get the
        // user image, counts and listeners below.
        if (items.get(position).getTitle() != null) {
            liveViewHolder.liveItemUserPostTv.setText(items.get(position).getDetails());
            // The fixed name and placeholder image are set first. The name is then replaced by
            // getFirstName just below, and the image by the user-image step after this block.
            liveViewHolder.liveItemUserNameTv.setText("jane doe");
            liveViewHolder.liveItemUserImg.setImageResource(R.drawable.placeperson);
            if (items.get(position).getTitle() != null) {
                liveViewHolder.liveItemUserPostTv.setText(items.get(position).getDetails());
                liveViewHolder.liveItemUserNameTv.setText(items.get(position).getFirstName());
                liveViewHolder.liveItemTimePostTv.setText(items.get(position).getCreationDate());
            }
            WinnerData winnerData= EventLogger.getUserData(activity);
            // With no stored user data, this step leaves the button's visibility as it is.
            if(winnerData != null) {

                // The role match ignores case, so "superadmin" also shows the button; any other
                // role hides it.
                if (winnerData.getRole().equalsIgnoreCase("SuperAdmin")) {
                    liveViewHolder.liveItemMoreBtu.setVisibility(View.VISIBLE);

                } else {
                    liveViewHolder.liveItemMoreBtu.setVisibility(View.GONE);

                }
            }
                String link = items.get(position).getTitle();
                // the video id follows "v=" in watch links and "e/" in short or embed links
                if (items.get(position).getTitle().contains("watch?")) {
                // Takes everything after the last "v=", so a title ending in watch?v=abc12 yields
                // the id abc12 and a thumbnail path ending in abc12/0.jpg.
                videoId=link.substring(link.lastIndexOf("v=") + 2);
                thumbnailUrl= Strings.join(StringBuilders.init("https://img.youtube.com/vi/"), videoId, "/0.jpg");
                }
                else {
                    // Links without "watch?" take whatever follows the last "e/", so a title
                    // ending in embed/xyz9 gives xyz9.
                    videoId=link.substring(link.lastIndexOf("e/") + 2);
                    thumbnailUrl= Strings.join(StringBuilders.init("https://img.youtube.com/vi/"), videoId, "/0.jpg");
                }
                if(thumbnailUrl !=null) {
                    AppUtils.loadPersonImage(liveViewHolder.imageViewItem, thumbnailUrl, context);
                }
                liveViewHolder.imageViewItem.setVisibility(View.VISIBLE);

        }

        userImageUrl = items.get(position).getUserImage();

        // Both null and an empty string fall through to the placeholder image. Otherwise
        // UrlBuilder joins the stored path with SecurityCheckActivity.endpoint.
        if (userImageUrl != null &&
                !userImageUrl.equalsIgnoreCase("") ) {
            AppUtils.loadImageWithAppPlaceholder(
                    liveViewHolder.liveItemUserImg,
                    UrlBuilder.build(userImageUrl, new StringBuilder().append(SecurityCheckActivity.endpoint)),
                    activity);
        }else {
            liveViewHolder.liveItemUserImg.setImageResource(R.drawable.placeperson);
        }

            // The number shown comes from getReactCount; favouriteCount is read separately and
            // only kept on the adapter.
            liveViewHolder.itemLiveFavouriteMemberTv.setText(items.get(position).getReactCount() + "");
            favouriteCount = items.get(position).getFavouriteCount();

            // A favourite id of exactly 1 marks the post as liked and shows the red heart; any
            // other value shows the white one. The two icons always end up with opposite
            // visibilities.
            if (items.get(position).getFavouriteId() == 1) {
                liveViewHolder.itemLiveFavouriteImgRed.setVisibility(View.VISIBLE);
                liveViewHolder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            } else {
                liveViewHolder.itemLiveFavouriteImgRed.setVisibility(View.GONE);
                liveViewHolder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            }

        // Listeners are rebuilt on every bind, so each one carries the position of the row this
        // recycled holder now shows.
        liveViewHolder.likeLinear.setOnClickListener(new LiveFavouriteClickListener(this,liveViewHolder,position));

        liveViewHolder.btnPlay.setOnClickListener(new LiveVideoClickListener(this,position));
        LiveCommentClickListener listener=new LiveCommentClickListener(this,position);
        liveViewHolder.commentLinear.setOnClickListener(listener);
        liveViewHolder.liveItemMoreBtu.setOnClickListener(new LiveOptionClickListener(this,liveViewHolder,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the live_item_video layout whatever the view type.
        View liveRoomView = ItemInflater.inflate(parent, R.layout.live_item_video, null, false);
        return new liveViewHolder(liveRoomView);
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the item view
     * through LiveAdapter$liveViewHolder_ViewBinding.
     */
    public class liveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.live_item_user_img)
        public CircleImageView liveItemUserImg;

        @BindView(R.id.live_item_user_name_tv)
        public TextView liveItemUserNameTv;

        @BindView(R.id.live_item_time_post_tv)
        public TextView liveItemTimePostTv;

        @BindView(R.id.live_item_more_btu)
        public ImageView liveItemMoreBtu;

        @BindView(R.id.live_item_user_post_tv)
        public TextView liveItemUserPostTv;

        @BindView(R.id.imageViewItem)
        public ImageView imageViewItem;

        @BindView(R.id.btnPlay)
        public ImageView btnPlay;

        @BindView(R.id.live_item_comment)
        public LinearLayout liveItemComment;

        @BindView(R.id.post_card_favourite_img_white)
        public ImageView postCardFavouriteImgWhite;

        @BindView(R.id.item_live_favourite_img_red)
        public ImageView itemLiveFavouriteImgRed;

        @BindView(R.id.card_item_love)
        public FrameLayout cardItemLove;

        @BindView(R.id.item_live_favourite_member_tv)
        public TextView itemLiveFavouriteMemberTv;

        @BindView(R.id.comment_linear)
        public RelativeLayout commentLinear;

        @BindView(R.id.like_linear)
        public RelativeLayout likeLinear;



        public liveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
