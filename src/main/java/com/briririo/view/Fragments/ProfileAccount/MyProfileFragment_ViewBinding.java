/*
 * Wires MyProfileFragment's views to its fields and click handler. The constructor finds each
 * required view in the inflated layout, casts it and stores it in the fragment's public field. For
 * five of those views it also keeps its own reference and installs a debouncing click listener
 * that forwards to the fragment's onClick. unbind undoes this once: it clears the fragment's
 * fields, removes the five listeners and drops the references, and a second call throws. The
 * constructor runs on the UI thread and needs the fully inflated view tree.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  public MyProfileFragment target;

  /**
   * This and the next four fields keep the clickable views so that unbind can remove the listeners
   * installed here.
   */
  public View moreBtnView;

  public View backBtnView;

  public View coverImgView;

  public View photoView;

  public View addPhotoView;

  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_my_profile_more_btu, "field 'fragmentMyProfileMoreBtu' and method 'onClick'");
    target.fragmentMyProfileMoreBtu = Utils.castView(view, R.id.fragment_my_profile_more_btu, "field 'fragmentMyProfileMoreBtu'", ImageView.class);
    moreBtnView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps runs onClick once;
    // the anonymous listener captures the target fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_profile_back_btn, "field 'fragmentMyProfileBackBtn' and method 'onClick'");
    target.fragmentMyProfileBackBtn = Utils.castView(view, R.id.fragment_my_profile_back_btn, "field 'fragmentMyProfileBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Fragment_edit_profile_cover_img, "field 'FragmentEditProfileCoverImg' and method 'onClick'");
    target.FragmentEditProfileCoverImg = Utils.castView(view, R.id.Fragment_edit_profile_cover_img, "field 'FragmentEditProfileCoverImg'", ImageView.class);
    coverImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_profile_photo_circularImageView, "field 'fragmentMyProfilePhotoCircularImageView' and method 'onClick'");
    target.fragmentMyProfilePhotoCircularImageView = Utils.castView(view, R.id.fragment_my_profile_photo_circularImageView, "field 'fragmentMyProfilePhotoCircularImageView'", CircleImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views take no clicks, so each is found and cast in one step and no reference is
    // kept here.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.fragmentMyProfileNumbOfFollow = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_numbOfFollow, "field 'fragmentMyProfileNumbOfFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_profile_addphoto_and_status, "field 'fragmentMyProfileAddphotoAndStatus' and method 'onClick'");
    target.fragmentMyProfileAddphotoAndStatus = Utils.castView(view, R.id.fragment_my_profile_addphoto_and_status, "field 'fragmentMyProfileAddphotoAndStatus'", LinearLayout.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fragmentMyProfileCardsRv = Utils.findRequiredViewAsType(source, R.id.fragment_my_profile_cards_rv, "field 'fragmentMyProfileCardsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // A null target marks a finished unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding the old view tree after unbinding.
    target.fragmentMyProfileMoreBtu = null;
    target.fragmentMyProfileBackBtn = null;
    target.FragmentEditProfileCoverImg = null;
    target.fragmentMyProfilePhotoCircularImageView = null;
    target.textView = null;
    target.phoneNumber = null;
    target.type = null;
    target.fragmentMyProfileNumbOfFollow = null;
    target.fragmentMyProfileAddphotoAndStatus = null;
    target.fragmentMyProfileCardsRv = null;

    // Each listener is removed before its view reference is dropped, because the listener objects
    // still hold the fragment.
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    coverImgView.setOnClickListener(null);
    coverImgView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
