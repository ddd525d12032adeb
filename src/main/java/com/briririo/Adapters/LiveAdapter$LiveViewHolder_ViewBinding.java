/*
 * Unbinder for the live holder. Its constructor first looks up the required user image view by id
 * in the given view, and that lookup throws if the view is missing.
 */
package com.briririo.Adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveAdapter$LiveViewHolder_ViewBinding implements Unbinder {

 public LiveAdapter$LiveViewHolder_ViewBinding(LiveAdapter$LiveViewHolder target, View view) {
  Utils.findRequiredViewAsType(view, R.id.live_item_user_img, "field 'liveItemUserImg'", CircleImageView.class);
  throw null;
 }

 @Override
 public void unbind() {
  throw new IllegalStateException("Bindings already cleared.");
 }
}
