/*
 * Handles the Delete button of the delete-PDF dialog. It builds a deletion call for the item at
 * the stored position and passes it to the adapter's request executor. It then drops that row from
 * the adapter's items and refreshes the RecyclerView.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.content.DialogInterface;

import app.support.ApiClient;
import support.GeneralResponse;

import retrofit2.Call;

public class ConfirmDeletePdfItemListener implements DialogInterface.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final int position;

    public ConfirmDeletePdfItemListener(AllPdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id must be taken before items.remove below, or the call would target the item that
        // moved into this position.
        Call<GeneralResponse> listCall = ApiClient.getClient(adapter.context)
                .deletSelectedPdfitem(String.valueOf(adapter.items.get(position).getId()));
        // adapter.listener was set to a new RequestExecutor by DeletePdfItemClickListener right
        // before the dialog appeared.
        adapter.listener.execute(listCall, adapter.activity);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
