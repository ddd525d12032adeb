/*
 * Builds and shows the options bottom sheet for one post. Its Cancel, Delete and Update entries
 * each get their own listener, and each listener receives the adapter, this sheet and the position
 * so that it acts on the same post.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AllPostsOptionClickListener implements View.OnClickListener{

    private final AllPostsAdapter adapter;
    private final AllPostsAdapter.CardsViewHolder holder;
    private final int position;

    public AllPostsOptionClickListener(AllPostsAdapter adapter, AllPostsAdapter.CardsViewHolder holder, int position) { this.adapter = adapter; this.holder = holder; this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A new sheet is inflated on every tap, so the listeners below are bound to this sheet
        // instance only.
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        dialog.setContentView(R.layout.option_buttom_sheet);
        TextView cancel_tv = dialog.findViewById(R.id.option_dialog_cancel_tv);
        TextView delete_tv = dialog.findViewById(R.id.option_dialog_delete_tv);
        TextView update_tv = dialog.findViewById(R.id.option_dialog_update_tv);
        LinearLayout ly = dialog.findViewById(R.id.dialod_update_ly);
        // A super admin may update posts that were written by other users
        if (adapter.userRole.equalsIgnoreCase("SuperAdmin")) {
            // The update row is made visible only when the role matches SuperAdmin ignoring case
            // and the post's author id differs from the current user's. Otherwise the layout keeps
            // its own visibility.
            if (!adapter.posts.get(position).getUserId().equalsIgnoreCase(adapter.currentUser.getUserId())) {
                ly.setVisibility(View.VISIBLE);
            }
        }

        cancel_tv.setOnClickListener(new AllPostsDismissClickListener(adapter,dialog));

        delete_tv.setOnClickListener(new AllPostsDeleteClickListener(adapter,dialog,holder,position));

        update_tv.setOnClickListener(new PostUpdateListener(adapter,position,dialog));

        dialog.show();
    }
}
