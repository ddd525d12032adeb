/*
 * Sends the delete request for a confirmed live item. When the network is available, it shows the
 * shared wait dialog, enqueues the call with a DeleteResponseCallback and removes the row locally.
 * Without a network, it only shows a warning bar.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.Gravity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import app.support.ApiClient;
import app.support.DeleteResponse;
import app.support.DeleteResponseCallback;
import app.support.NetworkUtils;
import app.support.ResponseListener;

import retrofit2.Call;

public class LiveDeleteConfirmListener implements DialogInterface.OnClickListener{

    private final LiveAdapter adapter;
    private final int position;

    public LiveDeleteConfirmListener(LiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The call is built from the item's id cast to long before the network check, but it is
        // enqueued only when a connection exists.
        Call<DeleteResponse> deleteMyCall = ApiClient.getApiService(adapter.context).deletSelectedLiveVideo((long) adapter.items.get(position).getId());
        ResponseListener listener = new ResponseListener();
        Activity activity = adapter.activity;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // AppUtils holds one static progress dialog; it is shown when none exists yet or the
            // existing one is hidden, so a visible one is left as is.
            ProgressDialog progressDialog = AppUtils.progressDialog;
            if (progressDialog == null) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            } else if (!progressDialog.isShowing()) {
                AppUtils.showProgressDialog(activity, activity.getString(R.string.wait));
            }
            deleteMyCall.enqueue(new DeleteResponseCallback(listener, activity));
        } else {
            try {
                AppUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.error_inter_net), activity,
                        R.color.red2, Gravity.TOP);
            } catch (Exception e) {
            }
            // Returning here skips the local removal, so an offline tap leaves the row in place.
            return;
        }
        // The row is removed locally right away once the request is sent, whether or not it succeeds.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // After the removal, every remaining row is rebound: deleting position 2 of 5 leaves a
        // count of 4, so rows 0 to 3 refresh.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
