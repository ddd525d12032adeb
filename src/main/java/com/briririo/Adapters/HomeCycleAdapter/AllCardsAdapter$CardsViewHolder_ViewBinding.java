/*
 * Implements the ButterKnife Unbinder for AllCardsAdapter$CardsViewHolder. Its constructor looks
 * up post_card_user_img under the source view as a CircleImageView, throwing if it is absent or of
 * another type, and requires a non-null target. Its unbind throws IllegalStateException on every
 * call.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class AllCardsAdapter$CardsViewHolder_ViewBinding implements Unbinder {
  public AllCardsAdapter$CardsViewHolder_ViewBinding(AllCardsAdapter$CardsViewHolder target, View source) {
    CircleImageView postCardUserImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
    Objects.requireNonNull(target);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
