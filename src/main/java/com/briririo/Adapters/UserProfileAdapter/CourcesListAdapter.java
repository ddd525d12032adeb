/*
 * Shows a list of ItemListener entries in a RecyclerView, one playlists_by_course row each.
 * onCreateViewHolder inflates the row and wraps it in a ListViewHolder whose views ButterKnife
 * fills. onBindViewHolder then writes the entry's description and playlist count into that holder.
 * The list passed to the constructor is used directly, so its size and contents at bind time
 * decide what appears.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.BaseActivity;
import app.support.ItemInflater;
import app.support.ItemListener;

public class CourcesListAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller rather than copied; getItemCount and onBindViewHolder both read it.
     */
    public List<ItemListener> items;

    /**
     * Only the list is kept; context and navController are unused here, and the cast to
     * BaseActivity fails with ClassCastException if activity is not one.
     */
    public CourcesListAdapter(Context context, Activity activity, List<ItemListener> str, NavController navController) {
        BaseActivity hostActivity = (BaseActivity) activity;
        items = str;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder only returns ListViewHolder instances.
        ListViewHolder listViewHolder= (ListViewHolder)holder;

        listViewHolder.discriptionOfPlayLists.setText(items.get(position).getDescription());
        // The count is turned into a String first, because TextView.setText(int) would treat a
        // plain int as a string resource id; for example, a count of 3 would be looked up as
        // resource 3.
        listViewHolder.numberOfPlayLists.setText(Integer.toString(items.get(position).getPlaylistCount()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View varaintView = ItemInflater.inflate(parent, R.layout.playlists_by_course, null, false);
        return new ListViewHolder(varaintView);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playlist_img)
        public ImageView playlistImg;
        @BindView(R.id.course_img_circularImageView)
        public CircleImageView courseImgCircularImageView;
        @BindView(R.id.course_title)
        public TextView courseTitle;
        @BindView(R.id.show_descrpt_of_playLists_btn)
        public ImageView showDescrptOfPlayListsBtn;
        @BindView(R.id.number_of_playLists)
        public TextView numberOfPlayLists;
        @BindView(R.id.Play)
        public TextView Play;
        @BindView(R.id.discription_of_playLists)
        public TextView discriptionOfPlayLists;
        @BindView(R.id.PlayList_card)
        public CardView PlayListCard;


        public ListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the CourcesListAdapter$ListViewHolder_ViewBinding
            // class, so the holder's views are usable only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
