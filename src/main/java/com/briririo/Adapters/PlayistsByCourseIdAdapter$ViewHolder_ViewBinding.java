/*
 * ButterKnife unbinder for a playlist row. The constructor finds each of the nine views by id in
 * the source view and assigns it to the holder, and unbind sets all nine fields back to null.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayistsByCourseIdAdapter$ViewHolder_ViewBinding implements Unbinder {

 /**
  * The holder being bound; it becomes null once unbind has run.
  */
 public PlayistsByCourseIdAdapter.ViewHolder target;

 @UiThread
 public PlayistsByCourseIdAdapter$ViewHolder_ViewBinding(PlayistsByCourseIdAdapter.ViewHolder target, View source) {
  this.target = target;
  // Every lookup here is required, so a layout missing any of these ids fails with
  // IllegalStateException naming the field when the holder is created, not later when a row is
  // bound.
  target.playlistImg = Utils.findRequiredViewAsType(source, R.id.playlist_img, "field 'playlistImg'", ImageView.class);
  target.courseImgCircularImageView = Utils.findRequiredViewAsType(source, R.id.course_img_circularImageView, "field 'courseImgCircularImageView'", CircleImageView.class);
  target.cardViewFragmentHomeServicesRvVrItemNameTv = Utils.findRequiredViewAsType(source, R.id.card_view_fragment_home_services_rv_vr_item_name_tv, "field 'cardViewFragmentHomeServicesRvVrItemNameTv'", TextView.class);
  target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
  target.showDescrptOfPlayListsBtn = Utils.findRequiredViewAsType(source, R.id.show_descrpt_of_playLists_btn, "field 'showDescrptOfPlayListsBtn'", ImageView.class);
  target.numberOfPlayLists = Utils.findRequiredViewAsType(source, R.id.number_of_playLists, "field 'numberOfPlayLists'", TextView.class);
  target.Play = Utils.findRequiredViewAsType(source, R.id.Play, "field 'Play'", TextView.class);
  target.discriptionOfPlayLists = Utils.findRequiredViewAsType(source, R.id.discription_of_playLists, "field 'discriptionOfPlayLists'", TextView.class);
  // The card is the view that the adapter gives a click listener for each row.
  target.PlayListCard = Utils.findRequiredViewAsType(source, R.id.PlayList_card, "field 'PlayListCard'", CardView.class);
 }

 @Override
 @CallSuper
 public void unbind() {
  PlayistsByCourseIdAdapter.ViewHolder target = this.target;
  // A null target means the bindings were already cleared, so a second unbind throws.
  if(target == null) {
   throw new IllegalStateException("Bindings already cleared.");
  } else {
   // The stored reference is cleared before the holder fields, and that is what makes the guard
   // above catch any later call.
   this.target = null;
   target.playlistImg = null;
   target.courseImgCircularImageView = null;
   target.cardViewFragmentHomeServicesRvVrItemNameTv = null;
   target.courseTitle = null;
   target.showDescrptOfPlayListsBtn = null;
   target.numberOfPlayLists = null;
   target.Play = null;
   target.discriptionOfPlayLists = null;
   target.PlayListCard = null;
  }
 }
}
