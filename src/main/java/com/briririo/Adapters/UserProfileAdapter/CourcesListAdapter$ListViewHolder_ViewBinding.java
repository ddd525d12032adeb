/*
 * Binds and unbinds the eight views of a CourcesListAdapter.ListViewHolder. The constructor looks
 * up each id in the row view and stores the typed view in the holder's public field; unbind clears
 * those fields again. ButterKnife.bind in the holder's constructor creates this binding, so the
 * ids here must match the @BindView annotations there.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourcesListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public CourcesListAdapter.ListViewHolder target;
  
  
  public CourcesListAdapter$ListViewHolder_ViewBinding(CourcesListAdapter.ListViewHolder target, View source) {
    this.target = target;
    // Each lookup searches source by id and casts the view to the given class; the quoted text
    // only labels the field when a required view cannot be bound.
    target.playlistImg = Utils.findRequiredViewAsType(source, R.id.playlist_img, "field 'playlistImg'", ImageView.class);
    target.courseImgCircularImageView = Utils.findRequiredViewAsType(source, R.id.course_img_circularImageView, "field 'courseImgCircularImageView'", CircleImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.showDescrptOfPlayListsBtn = Utils.findRequiredViewAsType(source, R.id.show_descrpt_of_playLists_btn, "field 'showDescrptOfPlayListsBtn'", ImageView.class);
    target.numberOfPlayLists = Utils.findRequiredViewAsType(source, R.id.number_of_playLists, "field 'numberOfPlayLists'", TextView.class);
    target.Play = Utils.findRequiredViewAsType(source, R.id.Play, "field 'Play'", TextView.class);
    target.discriptionOfPlayLists = Utils.findRequiredViewAsType(source, R.id.discription_of_playLists, "field 'discriptionOfPlayLists'", TextView.class);
    target.PlayListCard = Utils.findRequiredViewAsType(source, R.id.PlayList_card, "field 'PlayListCard'", CardView.class);
  }
  
  @Override
  public void unbind() {
    CourcesListAdapter.ListViewHolder listViewHolder = this.target;
    if (listViewHolder != null) {
      this.target = null;
      listViewHolder.playlistImg = null;
      listViewHolder.courseImgCircularImageView = null;
      listViewHolder.courseTitle = null;
      listViewHolder.showDescrptOfPlayListsBtn = null;
      listViewHolder.numberOfPlayLists = null;
      listViewHolder.Play = null;
      listViewHolder.discriptionOfPlayLists = null;
      listViewHolder.PlayListCard = null;
      return;
    } 
    // Reached only when target is already null, so a second unbind throws instead of quietly doing
    // nothing.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
