/*
 * RecyclerView adapter for playlists. Each row shows the item's title, its count in two text
 * views, its description, and an image whose URL is built from the item's image path. Each bind
 * also starts two animations. Clicks on a row's card go to a PlaylistClickListener, which gets the
 * adapter, the position and the item.
 */
package com.briririo.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briririo.utils.AppUtils;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.support.AuthState;
import app.support.ItemInflater;
import app.support.ItemListener;
import support.PlaybackListener;

/**
 * Playlist adapter. Most constructor arguments are ignored; only the list and the context are kept.
 */
public class PlayistsByCourseIdAdapter extends RecyclerView.Adapter {


 public interface PlaylistClickListener {
 }

 public PlayistsByCourseIdAdapter.PlaylistClickListener playlistListener;
 /**
  * Stored by reference and may be null; getItemCount treats null as an empty list.
  */
 public List<ItemListener> playlists = null;
 public Context context;

 public PlayistsByCourseIdAdapter(List<ItemListener> playlists, Context context
         , Activity a, PlaybackListener usrCountry, int language) {
  this.playlists = playlists;
  this.context = context ;

 }



 @Override
 public int getItemCount() {
  // A null list reports zero rows, so onBindViewHolder is never called for it.
  if (playlists == null)
   return 0;
  return playlists.size();
 }

 @Override
 public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

  ViewHolder holder = (ViewHolder) viewHolder;

  ItemListener itemListener = playlists.get(position);

  int courseLenContain = playlists.get(position).getLength();

  // Each bind runs two animations: scale_down2 is attached to the card and after_course_clic is
  // started on the whole row. Both run again every time a row is rebound.
  holder.PlayListCard.setAnimation(AnimationUtils.loadAnimation(context,R.anim.scale_down2));

  holder.courseTitle.setText(itemListener.getTitle());
  // The count is turned into text by string concatenation, because passing an int to setText would
  // be read as a string resource id.
  holder.numberOfPlayLists.setText(""+itemListener.getCount());
  holder.cardViewFragmentHomeServicesRvVrItemNameTv.setText(""+itemListener.getCount());
  holder.discriptionOfPlayLists.setText(itemListener.getDescription());

  String state = AuthState.value;
  // substring(2) drops the first two characters of the image path, so a path shorter than 2
  // characters throws.
  String imgUrl = "https://media.example/"
          + itemListener.getImagePath().substring(2).trim();
  // Worked example: the path "./img/a.png" loses its first two characters, leaving the base
  // followed by "img/a.png".
  imgUrl = imgUrl.trim();
  AppUtils.loadImageWithAppPlaceholder(holder.courseImgCircularImageView, imgUrl, context);
  ItemListener val = playlists.get(position);
  holder.itemView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.after_course_clic));
  // Card clicks go to a listener built with this bind's position and the item at that position.
  holder.PlayListCard.setOnClickListener(new com.briririo.Adapters.PlaylistClickListener(this, position, val));

 }

 @SuppressLint("ClickableViewAccessibility")
 @NonNull
 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

  View v = ItemInflater.inflate(parent, R.layout.playlists_by_course, parent, false);

  return new ViewHolder(v);
 }


 /**
  * Row holder whose nine annotated fields are filled by ButterKnife.bind in the constructor.
  */
 public class ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.course_img_circularImageView)
  public CircleImageView courseImgCircularImageView;
  @BindView(R.id.card_view_fragment_home_services_rv_vr_item_name_tv)
  public TextView cardViewFragmentHomeServicesRvVrItemNameTv;
  @BindView(R.id.Play)
  public TextView Play;
   @BindView(R.id.course_title)
   public TextView courseTitle;
   @BindView(R.id.show_descrpt_of_playLists_btn)
   public ImageView showDescrptOfPlayListsBtn;
   @BindView(R.id.number_of_playLists)
   public TextView numberOfPlayLists;
  @BindView(R.id.discription_of_playLists)
  public TextView discriptionOfPlayLists;
  @BindView(R.id.PlayList_card)
  public CardView PlayListCard;
  @BindView(R.id.playlist_img)
  public ImageView playlistImg;

  // Provide a direct reference to each of the views with data items

  public ViewHolder(View itemView) {
   super(itemView);

   // A required view missing from the inflated layout makes this bind throw while the holder is
   // being created.
   ButterKnife.bind(this, itemView);

  }

 }
}
