/*
 * Connects a WinnerViewHolder's photo, name and details fields to the views of a winner row, and
 * nulls them again on unbind. The constructor does the lookups once. unbind clears the target
 * first, so any later unbind call throws IllegalStateException.
 */
package com.briririo.Adapters.ExamAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WinnerScoreNotificationAdapter$WinnerViewHolder_ViewBinding implements Unbinder {
    public WinnerScoreNotificationAdapter.WinnerViewHolder target;

    public WinnerScoreNotificationAdapter$WinnerViewHolder_ViewBinding(WinnerScoreNotificationAdapter.WinnerViewHolder target, View source) {
        this.target = target;

        // The photo must be a CircleImageView and both text views must be TextViews;
        // findRequiredViewAsType throws if an id is missing or a type differs, and names the field
        // from the quoted text.
        target.cardviewWinnerUserPhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.cardview_winner_user_photo_circularImageView, "field 'cardviewWinnerUserPhotoCircularImageView'", CircleImageView.class);
        target.cardviewWinnerNameTv = Utils.findRequiredViewAsType(source, R.id.cardview_winner_name_tv, "field 'cardviewWinnerNameTv'", TextView.class);
        target.cardviewWinnerDetailsTv = Utils.findRequiredViewAsType(source, R.id.cardview_winner_details_tv, "field 'cardviewWinnerDetailsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WinnerScoreNotificationAdapter.WinnerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardviewWinnerUserPhotoCircularImageView = null;
        target.cardviewWinnerNameTv = null;
        target.cardviewWinnerDetailsTv = null;
    }
}
