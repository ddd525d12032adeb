/*
 * Confirms a comment deletion: it asks the server to delete the comment at the stored position,
 * then removes that row from the adapter's list and refreshes the rows.
 */
package com.briririo.Adapters;

import android.content.DialogInterface;

import app.support.ApiClient;

import retrofit2.Call;

public class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CommentAdapter adapter;
    public final int position;

    public CommentDeleteConfirmListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        {
            try {
                Call call = null;
                // The comment type picks the endpoint, compared ignoring case: "post" and "myFav"
                // both use the post-comment delete, and "live" uses the live one.
                if ("post".equalsIgnoreCase(adapter.commentType)) {
                    call = ApiClient.getService(adapter.context).deletPostComment(adapter.comments.get(position).getId());
                }
                if ("live".equalsIgnoreCase(adapter.commentType))
                    call = ApiClient.getService(adapter.context).deletLiveComment(adapter.comments.get(position).getId());
                if ("myFav".equalsIgnoreCase(adapter.commentType))
                    call = ApiClient.getService(adapter.context).deletPostComment(adapter.comments.get(position).getId());
                adapter.callHelper.enqueueAndNotify(call, adapter.host);
            } catch (Exception ignored) {
            }
            // The local removal sits after the try block, so the row disappears even when creating
            // or enqueueing the request throws.
            adapter.comments.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinding every row gives each listener its new position. For example, deleting
            // index 1 of three moves the old index 2 to index 1, and its rebound listeners then
            // hold 1.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
