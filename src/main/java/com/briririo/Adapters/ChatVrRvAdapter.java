/*
 * Shows a list of chat messages in a RecyclerView with six item kinds. getItemViewType picks text,
 * image or location, and incoming or outgoing; onCreateViewHolder inflates a matching holder, and
 * onBindViewHolder fills it by the holder's own type. Images load through Glide from a base URL
 * plus the message path. Locations are drawn on an offscreen lite-mode MapView whose snapshot is
 * copied into the same image views. getItemViewType and onBindViewHolder write shared fields, and
 * showMap reads mapPosition, so the bind step must set mapPosition before calling showMap.
 */
package com.briririo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.support.BaseActivity;
import app.support.EventLogger;
import app.support.ItemInflater;
import app.support.MessageModel;
import app.support.WinnerData;

/**
 * A raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and are cast to the
 * adapter's own holder classes before use.
 */
public class ChatVrRvAdapter extends RecyclerView.Adapter {
    public final NavController navController;
    public Context context;
    /**
     * User data read once in the constructor; getItemViewType compares each message sender with
     * its user name, ignoring case.
     */
    public final WinnerData subscription;
    /**
     * Both flags are rewritten on each getItemViewType call, so after a layout pass they hold the
     * result for the last position queried, not for the item being bound.
     */
    public Boolean isImage = false;  // whether the current item is an image message
    public boolean isLocation = false;  // whether the current item is a location message
    public List<MessageModel> messages;
    /**
     * Pixel size the offscreen map is measured and laid out to, and so the size of the snapshot
     * taken from its drawing cache.
     */
    public int mapWidth = 600;
    public int mapHeight = 800;
    public MapView mapView;
    /**
     * Set by onBindViewHolder for location items just before showMap, which centers the camera on
     * it; MapReadyCallback copies it for the marker.
     */
    public LatLng mapPosition;
    /**
     * The activity passed in, cast once, so a non-BaseActivity throws ClassCastException in the
     * constructor. New MapViews use it as their context.
     */
    public BaseActivity host;
    /**
     * Written by getItemViewType. Binding follows the type of the holder passed in, not this
     * field.
     */
    public int viewType;

    /**
     * The list is held by reference, so getItemCount and binding read whatever the caller's list
     * holds at that moment.
     */
    public ChatVrRvAdapter(Context context, Activity activity, List<MessageModel> messages, NavController navController) {
        this.context = context;
        this.host = (BaseActivity) activity;
        this.messages = messages;
        this.navController = navController;
        this.subscription = EventLogger.getUserData(activity);
    }

    /**
     * Builds a new lite-mode map at zoom 15 around mapPosition, with no compass or toolbar. The
     * field mapView is replaced on each call; each callback keeps the MapView of its own call.
     */
    public final void showMap(final String tag, final ViewHolder holder, final MessageModel message) {
        GoogleMapOptions options = new GoogleMapOptions()
                .compassEnabled(false)
                .mapToolbarEnabled(false)
                .camera(CameraPosition.fromLatLngZoom(mapPosition, 15))
                .liteMode(true);
        mapView = new MapView(host, options);

        // A MapView needs onCreate before it can deliver a map; null means no saved state. The
        // view is never added to a layout, so the callbacks size it by hand.
        mapView.onCreate(null);
        // renders a lite map and copies a snapshot of it into the holder's image view
        mapView.getMapAsync(new MapReadyCallback(this, tag, holder, message));

    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly; item types and bindings index the same list by
        // position.
        return messages.size();
    }


    /**
     * Incoming-text holder and base of the others. ButterKnife.bind finds the binding by runtime
     * class, so for a subclass this call already runs that subclass's binding, which in turn fills
     * these nullable fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        @BindView(R.id.card_item_message_incoming_sender_name)
        @Nullable
        public TextView cardItemMessageIncomingSenderName;
        @BindView(R.id.card_item_message_incoming_message)
        @Nullable
        public TextView cardItemMessageIncomingMessage;
        @BindView(R.id.card_item_message_incoming_date)
        @Nullable
        public TextView cardItemMessageIncomingDate;
        @BindView(R.id.message_incoming_c)
        @Nullable
        public ConstraintLayout constraintLayout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Outgoing-text holder. Its constraintLayout hides the base field, so code holding a plain
     * ViewHolder reference sees the base one.
     */
    public class OutGoingViewHolder extends ViewHolder {
        @BindView(R.id.card_item_message_outgoing_Letter_out)
        public TextView cardItemMessageOutgoingSenderNameOut;
        @BindView(R.id.card_item_message_outgoing_message)
        public TextView cardItemMessageOutgoingMessage;
        @BindView(R.id.card_item_message_outgoing_date)
        public TextView cardItemMessageOutgoingDate;
        @BindView(R.id.message_outgoing_c)
        public ConstraintLayout constraintLayout;


        public OutGoingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Used for incoming images (type 6) and incoming locations (type 8), which share one layout.
     */
    public class InImageViewHolder extends ViewHolder {

        @BindView(R.id.image_incoming_sender_name_tv)
        public TextView imageIncomingSenderNameTv;
        @BindView(R.id.image_incoming_progress)
        public ProgressBar imageIncomingProgress;
        @BindView(R.id.image_incoming_incoming_img)
        public ImageView imageIncomingIncomingImg;
        @BindView(R.id.image_incoming_date_tv)
        public TextView imageIncomingDateTv;


        public InImageViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    /**
     * Used for outgoing images (type 5) and outgoing locations (type 7), which share one layout.
     */
    public class OutImageViewHolder extends ViewHolder {

        @BindView(R.id.image_outgoing_sender_name_tv)
        public TextView imageOutgoingSenderNameTv;
        @BindView(R.id.image_outgoing_progress)
        public ProgressBar imageOutgoingProgress;
        @BindView(R.id.image_outgoing_out_img)
        public ImageView imageOutgoingOutImg;
        @BindView(R.id.image_outgoing_date_tv)
        public TextView imageOutgoingDateTv;


        public OutImageViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        ViewHolder holder = (ViewHolder) holder1;
        // Dispatch follows the type recorded in the holder when it was created, not the adapter's
        // viewType field, which may refer to another position.
        final int viewType = holder1.getItemViewType();
        // Any exception in this switch is caught and ignored, leaving the views as they were;
        // examples are a NumberFormatException or NullPointerException from parsing coordinates.
        // The second switch still runs.
        try {
            switch (viewType) {
                case 1: // outgoing text
                    // Concatenating with an empty string turns a null text or date into the word
                    // null rather than throwing. The outgoing sender-letter view is not set here.
                    final MessageModel incoming = messages.get(position);

                    ((ChatVrRvAdapter.OutGoingViewHolder) holder).cardItemMessageOutgoingMessage.setText(incoming.getText() + "");
                    ((ChatVrRvAdapter.OutGoingViewHolder) holder).cardItemMessageOutgoingDate.setText(incoming.getCreatedAt() + "");
                    break;
                case 2: // incoming text
                    final MessageModel message = messages.get(position);
                    // The trailing space on date and name means a null value shows as null
                    // followed by a space.
                    holder.cardItemMessageIncomingMessage.setText(message.getText() + "");
                    holder.cardItemMessageIncomingDate.setText(message.getCreatedAt() + " ");
                    holder.cardItemMessageIncomingSenderName.setText(message.getUsername() + " ");
                    break;
                case 5: // out img type
                    MessageModel model = messages.get(position);
                    // With no URL nothing is set, so a recycled holder keeps the image, date and
                    // listener of the item it showed before.
                    if (model.getUrl() != null) {
                        // Base is the chat.mediaUrl system property or the built-in default,
                        // joined with no separator added: a URL of " img/1.png " gives base +
                        // "img/1.png".
                        String imgURL = System.getProperty("chat.mediaUrl", "https://chat-server.example/") + model.getUrl().trim();

                        ((OutImageViewHolder) holder).imageOutgoingDateTv.setText(model.getCreatedAt());
                        RequestBuilder<Drawable> builder = Glide.with(context).load(imgURL.trim());
                        // Attached before into(), which starts the request, so the listener sees
                        // this load.
                        builder.listener(new com.briririo.Adapters.OutgoingImageLoadListener(this, holder));

                        builder.into(((OutImageViewHolder) holder).imageOutgoingOutImg);

                        ((OutImageViewHolder) holder).imageOutgoingOutImg.setOnClickListener(new com.briririo.Adapters.ChatVrLinkCopyClickListener(this, imgURL));

                    }
                    break;
                case 6: // to incoming  img type
                    MessageModel model1 = messages.get(position);
                    // Same URL rule as the outgoing case; here the sender name is also shown.
                    if (model1.getUrl() != null) {

                        String imgURL = System.getProperty("chat.mediaUrl", "https://chat-server.example/") + model1.getUrl().trim();

                        ((InImageViewHolder) holder).imageIncomingDateTv.setText(model1.getCreatedAt());
                        ((InImageViewHolder) holder).imageIncomingSenderNameTv.setText(model1.getUsername());

                        RequestBuilder<Drawable> builder1 = Glide.with(context).load(imgURL.trim());
                        builder1.listener(new com.briririo.Adapters.IncomingImageLoadListener(this, holder));

                        builder1.into(((InImageViewHolder) holder).imageIncomingIncomingImg);
                        ((InImageViewHolder) holder).imageIncomingIncomingImg.setOnClickListener(new ChatVrLinkClickListener(this, imgURL));

                    }


                    break;
                case 7:
                    // outgoing location
                    MessageModel model2 = messages.get(position);
                    // Coordinates arrive as strings: latitude "30.5" and longitude "31.25" give
                    // LatLng(30.5, 31.25). This must precede showMap, which reads the field.
                    mapPosition = new LatLng(Double.parseDouble(model2.getLatitude()),
                            Double.parseDouble(model2.getLongitude()));

                    // The tag must match the "map out" check in MapLoadedCallback, ignoring case,
                    // or the snapshot is placed nowhere.
                    showMap("map out", holder, model2);
                    break;

                case 8: // incoming location
                    MessageModel model3 = messages.get(position);
                    mapPosition = new LatLng(Double.parseDouble(model3.getLatitude()),
                            Double.parseDouble(model3.getLongitude()));

                    // "map com" selects the incoming views, including the sender name, in
                    // MapLoadedCallback.
                    showMap("map com", holder, model3);

                    break;
                default:
                    break;

            }
        } catch (Exception e) {

        }

        // Runs outside the try, so location items get their click listener even when the map step
        // failed, and an exception here reaches the caller. The casts match the holders created
        // for types 7 and 8.
        switch (viewType) {

            case 7:
                final MessageModel model_null7 = messages.get(position);
                ((OutImageViewHolder) holder).imageOutgoingOutImg.setOnClickListener(new ChatVrMaintenanceTraceClickListener(this, model_null7));

                break;
            case 8:
                final MessageModel model_null8 = messages.get(position);
                ((InImageViewHolder) holder).imageIncomingIncomingImg.setOnClickListener(new ChatVrMaintenanceClickListener(this, model_null8));

                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Location types reuse the image layouts, since the map snapshot is shown in the image
        // view.
        switch (viewType) {
            case 2: // incoming text
                viewHolder = new ViewHolder(ItemInflater.inflate(viewGroup, R.layout.card_item_message_incoming, viewGroup, false));
                break;

            case 1: // outgoing text
                viewHolder = new OutGoingViewHolder(ItemInflater.inflate(viewGroup, R.layout.card_item_message_outgoing, viewGroup, false));
                break;
            case 6: // incoming image
            case 8: // incoming location
                viewHolder = new InImageViewHolder(ItemInflater.inflate(viewGroup, R.layout.image_incoming, viewGroup, false));
                break;
            case 5: // outgoing image
            case 7: // outgoing location
                viewHolder = new OutImageViewHolder(ItemInflater.inflate(viewGroup, R.layout.image_outgoing, viewGroup, false));
                break;

            // getItemViewType returns only the six values above, so this branch is not reached
            // through it.
            default:
                viewHolder = null;
                break;
        }


        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        MessageModel model = messages.get(position);

        String currentUserName = subscription.getUserName();
        String messageSender = model.getUsername();
        String messageType = model.getType();

        // "record" and any unknown type clear both flags, so they fall through to the text types 1
        // or 2. A null type throws a NullPointerException here.
        if (messageType.equalsIgnoreCase("record")) {
            this.isImage = false;
            isLocation = false;
        } else if (messageType.equalsIgnoreCase("image")) {
            this.isImage = true;
            isLocation = false;
        } else if (messageType.equalsIgnoreCase("location")) {
            this.isImage = false;
            isLocation = true;
        } else {
            isImage = false;
            this.isLocation = false;
        }
        // Matching ignores case, and a null current user name never matches, making the item
        // incoming. A null sender throws here. Example: type "Location" from "ab" with current
        // user "AB" gives 7; the same from another sender gives 8.
        if (messageSender.equalsIgnoreCase(currentUserName)) {
            if (isImage) {
                viewType = 5;
                // outgoing image type
                return 5;
            } else if (isLocation) {
                viewType = 7;
                // outgoing location type
                return 7;

            } else {  // OutGoingViewHolder type
                viewType = 1;
                return 1;
            }
        } else {
            if (isImage) {
                viewType = 6;
                // incoming image type
                return 6;
            } else if (isLocation) {
                viewType = 8;
                // incoming location type
                return 8;

            } else {  // incoming text type
                viewType = 2;
                return 2;
            }
        }
    }

    /**
     * Static, so it holds the adapter explicitly. It copies mapPosition and mapView when built, so
     * a later showMap that replaces those adapter fields does not change what this callback marks
     * or snapshots.
     */
    public static class MapReadyCallback implements OnMapReadyCallback {
        public final com.briririo.Adapters.ChatVrRvAdapter adapter;
        public final String tag;
        public final com.briririo.Adapters.ChatVrRvAdapter.ViewHolder holder;
        public final MessageModel message;
        private final LatLng mapPosition;
        public final View mapView;

        public MapReadyCallback(ChatVrRvAdapter adapter, String tag, com.briririo.Adapters.ChatVrRvAdapter.ViewHolder holder, MessageModel message) {
            this.adapter = adapter;
            this.tag = tag;
            this.holder = holder;
            this.message = message;
            this.mapPosition = adapter.mapPosition;
            this.mapView = adapter.mapView;
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // The marker uses the mapPosition captured when showMap created this callback.
            googleMap.addMarker(new MarkerOptions().position(mapPosition).title("Current Location"));
            // The MapView has no parent to lay it out, so it is sized here to mapWidth by
            // mapHeight pixels.
            mapView.measure(View.MeasureSpec.makeMeasureSpec(adapter.mapWidth, View.MeasureSpec.EXACTLY),
              View.MeasureSpec.makeMeasureSpec(adapter.mapHeight, View.MeasureSpec.EXACTLY));
            mapView.layout(0, 0, adapter.mapWidth, adapter.mapHeight);
            // The snapshot waits for this second callback, which fires once the map has finished
            // loading.
            googleMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
        }

        public static class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
            public final MapReadyCallback mapReadyCallback;

            public MapLoadedCallback(MapReadyCallback mapReadyCallback) {
                this.mapReadyCallback = mapReadyCallback;
            }

            @Override
            public void onMapLoaded() {
                // now generate the bitmap for the snapshot :)
                mapReadyCallback.mapView.setDrawingCacheEnabled(true);
                // Measured and laid out again with the current adapter sizes before the drawing
                // cache is built, so the snapshot has mapWidth by mapHeight pixels.
                mapReadyCallback.mapView.measure(View.MeasureSpec.makeMeasureSpec(mapReadyCallback.adapter.mapWidth, View.MeasureSpec.EXACTLY),
                  View.MeasureSpec.makeMeasureSpec(mapReadyCallback.adapter.mapHeight, View.MeasureSpec.EXACTLY));
                mapReadyCallback.mapView.layout(0, 0, mapReadyCallback.adapter.mapWidth, mapReadyCallback.adapter.mapHeight);
                mapReadyCallback.mapView.buildDrawingCache(true);

                // The bitmap is created while caching is still on; the cache is disabled only
                // afterwards.
                android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(mapReadyCallback.mapView.getDrawingCache());
                mapReadyCallback.mapView.setDrawingCacheEnabled(false);
                // The tag decides which holder class is cast to. onBindViewHolder pairs each tag
                // with the holder created for that view type, so the cast matches.
                if (mapReadyCallback.tag.equalsIgnoreCase("map com")) {
                    ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingIncomingImg.setImageBitmap(b);
                    ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingProgress.setVisibility(View.GONE);
                    ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingDateTv.setText(mapReadyCallback.message.getCreatedAt());
                    ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingSenderNameTv.setText(mapReadyCallback.message.getUsername());
                }
                // Outgoing snapshots set no sender name, matching the outgoing image binding.
                if (mapReadyCallback.tag.equalsIgnoreCase("map out")) {
                    ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingOutImg.setImageBitmap(b);
                    ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingProgress.setVisibility(View.GONE);
                    ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingDateTv.setText(mapReadyCallback.message.getCreatedAt());
                }
            }
        }
    }
}
