/*
 * RecyclerView adapter that shows comments. Each row gets the time, the author's name, optional
 * text, an optional attached image and the author's avatar. A long press on the row's card starts
 * the edit and delete flow. The listener classes in this package read and change its public fields
 * (comments, host, context, commentType, presenter, callHelper, userSession), so those fields are
 * the state the whole flow shares. The list is stored by reference, so a removal made by a
 * listener changes the caller's list too.
 */
package com.briririo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.AppConstants;
import app.support.BaseActivity;
import app.support.Comment;
import app.support.RetrofitCallHelper;
import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.support.EventLogger;
import app.support.ItemInflater;
import app.support.WinnerData;

public class CommentAdapter extends RecyclerView.Adapter {
    public List<Comment> comments ;
    public BaseActivity host;
    public Context context;
    /**
     * Chooses the delete endpoint ("post", "live" or "myFav", compared ignoring case) and is also
     * passed to the edit dialog.
     */
    public String commentType ;
    public Comment_roomFragment presenter ;
    public RetrofitCallHelper callHelper;
    /**
     * Logged-in user data read once at construction. The long-press listener compares its id and
     * role with the comment's author.
     */
    public WinnerData userSession;
    public CommentAdapter(List<Comment> comments, Activity a, Comment_roomFragment presenter,Context context,String commentType) {
        this.comments = comments;
        // This cast requires the activity to be a BaseActivity; otherwise construction throws
        // ClassCastException.
        this.host = (BaseActivity)a;
        this.context = context;
        this.commentType =commentType;
        this.presenter = presenter;
        callHelper = new RetrofitCallHelper();
        userSession = EventLogger.getUserData(a);

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        CommentHolder holder = (CommentHolder) viewHolder;
        Comment comment = comments.get(position);
        holder.commentItemTimeComment.setText(comment.getTime());
        holder.commentItemUserName.setText(comment.getUserName());
        // Null and empty text both hide the text view. The explicit VISIBLE on the other branch
        // restores a view that an earlier bind of the same holder hid.
        if(comment.getComment() == null || comment.getComment().equalsIgnoreCase("")){
            holder.commentItemComment.setVisibility(View.GONE);
        }else {
            holder.commentItemComment.setVisibility(View.VISIBLE);
            holder.commentItemComment.setText(comment.getComment());
        }
        if(comment.getImage()== null || comment.getImage().equalsIgnoreCase("")){
            holder.itemCommentImg.setVisibility(View.GONE);
        }else {
            holder.itemCommentImg.setVisibility(View.VISIBLE);

            // The image path is trimmed and appended to BASE_URL; for example " /img.png " becomes
            // BASE_URL + "/img.png".
            AppUtils.loadImageWithAppPlaceholder(holder.itemCommentImg,AppConstants.BASE_URL+comment.getImage().trim(),host);

        }

        // The avatar loads only when a path exists, using Glide's AUTOMATIC disk caching and the
        // person placeholder while loading.
        if(comment.getUserImage()!=null) {
            ((RequestBuilder) Glide.with(host)
                    .load(AppConstants.BASE_URL + comment.getUserImage().trim())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .placeholder(R.drawable.placeperson))
                    .into(holder.commentItemUserImg);
        }
        // The listener captures this bind's position. After a delete every row is rebound, which
        // hands the listener a fresh position.
        holder.commentItemLy.setOnLongClickListener(new com.briririo.Adapters.CommentLongClickListener(this,position,holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View contactView = ItemInflater.inflate(viewGroup, R.layout.comment_item, null, false);
        // Return a new holder instance
        RecyclerView.ViewHolder viewHolder = new CommentHolder(contactView);
        return viewHolder;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder made for one position at another; onCreateViewHolder ignores the type it
        // receives.
        return position;
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor, so they
     * are set before onBindViewHolder reads them.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_item_user_img)
        public CircleImageView commentItemUserImg;
        @BindView(R.id.comment_item_user_name)
        public TextView commentItemUserName;
        @BindView(R.id.comment_item_comment)
        public TextView commentItemComment;
        @BindView(R.id.comment_item_time_comment)
        public TextView commentItemTimeComment;
        @BindView(R.id.item_comment_img)
        public ImageView itemCommentImg;
        @BindView(R.id.comment_ly)
        public CardView commentItemLy;
        @BindView(R.id.comment_item_like_comment)
        public TextView commentItemLikeComment;
        @BindView(R.id.comment_item_reply_comment)
        public TextView commentItemReplyComment;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
