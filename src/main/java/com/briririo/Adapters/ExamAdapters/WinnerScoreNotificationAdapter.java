/*
 * Shows a list of winners held as Top10Response items, each row with a name, details text and a
 * round photo. onBindViewHolder fills the text views. It then either hands the trimmed photo URL
 * and the stored context to AppUtils.loadImageWithAppPlaceholder or sets the placeperson drawable.
 * Rows come from card_view_winner_item and are bound through ButterKnife in WinnerViewHolder.
 */
package com.briririo.Adapters.ExamAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import app.support.ItemInflater;
import com.briririo.data.Models.getQuizTop10Responce.Top10Response;

public class WinnerScoreNotificationAdapter extends RecyclerView.Adapter<WinnerScoreNotificationAdapter.WinnerViewHolder> {
    public ArrayList<Top10Response> winners;
    /**
     * Kept for the image loader call in onBindViewHolder, the only place in this class that reads
     * it.
     */
    public Context context;


    public WinnerScoreNotificationAdapter(Activity activity, Context context, NavController navController, ArrayList<Top10Response> winners) {
        // Throws ClassCastException unless the activity is a HomeCycleActivity.
        HomeCycleActivity hostActivity = (HomeCycleActivity) activity;
        this.context = context;

        // The same list object is kept rather than a copy, and getItemCount and onBindViewHolder
        // read it on each call.
        this.winners = winners;
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }


    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder holder, final int i) {
        // Name and details are set on every bind, so a reused row does not keep the previous
        // winner's text.
        holder.cardviewWinnerNameTv.setText(winners.get(i).getName());
        holder.cardviewWinnerDetailsTv.setText(winners.get(i).getDetails());


        // With no photo URL the default picture is shown, so a recycled holder does not show
        // another winner's photo.
        if (winners.get(i).getPhotoUrl() != null) {

            // Whitespace around the URL is removed before loading; for example, "  a.png " becomes
            // "a.png".
            String cleanedUrl = winners.get(i).getPhotoUrl().trim();
            AppUtils.loadImageWithAppPlaceholder(holder.cardviewWinnerUserPhotoCircularImageView, cleanedUrl.trim(), context);

        } else {
            holder.cardviewWinnerUserPhotoCircularImageView.setImageResource(R.drawable.placeperson);
        }

    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = ItemInflater.inflate(viewGroup, R.layout.card_view_winner_item, null, false);
        return new WinnerViewHolder(view);
    }


    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardview_winner_user_photo_circularImageView)
        public CircleImageView cardviewWinnerUserPhotoCircularImageView;
        @BindView(R.id.cardview_winner_name_tv)
        public TextView cardviewWinnerNameTv;
        @BindView(R.id.cardview_winner_details_tv)
        public TextView cardviewWinnerDetailsTv;


        public WinnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
