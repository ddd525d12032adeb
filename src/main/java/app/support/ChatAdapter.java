/*
 * Binds a list of chat messages to RecyclerView rows and picks one of six row layouts from the
 * message type and the sender. getItemViewType works out a type code, onCreateViewHolder inflates
 * the matching layout and holder class, and onBindViewHolder fills that holder from the message at
 * the same position. Text rows show the message text. Audio rows attach click listeners built
 * around the adapter, and image rows load the media path through Glide. The click listeners are
 * public fields that callers set, and an audio row gets a click handler only when its matching
 * listener is non-null.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Messages shown by the adapter; while this is null, getItemCount reports zero rows, so
     * nothing is bound.
     */
    public  List<ChatMessage> items = null;
    public Context context;
    /**
     * isImage, isOutgoingAudio and viewType are scratch state that every getItemViewType call
     * overwrites, so they only describe the message classified most recently.
     */
    public  Boolean isImage = false;
    public  Boolean isOutgoingAudio  = false;
    public int viewType;


    /**
     * Stores the context that Glide uses for image rows in onBindViewHolder.
     */
    public ChatAdapter(List<ChatMessage> items, String fromUser,Context context, Lifecycle lifecycle) {
        this.context=context;

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    /**
     * Type codes: 1 outgoing text, 2 incoming text, 3 outgoing audio, 4 incoming audio, 5 outgoing
     * image, 6 incoming image. Message type 2 marks audio, type 3 marks image, and any other type
     * is text. For example, a type 3 message whose sender differs from AuthState.currentUser
     * yields 6.
     */
    @Override
    public  int getItemViewType(int position) {
        ChatMessage message = items.get(position);
        String fromUser = AuthState.currentUser;
        // The sender must be non-null, since equals is called on it below; any sender other than
        // AuthState.currentUser falls through to the incoming codes 4, 6 or 2.
        String phoneNumber = message.getSender();
        if (message.getType() == 2) {
            isImage = false;
            isOutgoingAudio = true;
        } else if (message.getType() == 3) {
            isImage = true;
            isOutgoingAudio = false;
        } else {
            isOutgoingAudio = false;
            isImage = false;
        }

        // fromUser must equal the whole sender string.
        if (phoneNumber.equals(fromUser)) {
            if (isOutgoingAudio) {
                viewType = 3;
                return 3;
            } else if (this.isImage) {
                viewType=5;
                return 5;
            } else {
                viewType=1;
                return 1;
            }
        }
        // message from friend


        if (isOutgoingAudio) {
            viewType=4;
            return 4;
        } else if (isImage) {
            viewType=6;
            return 6;
        } else {
            viewType=2;
            return 2;
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This cast holds because every holder class created in onCreateViewHolder extends
        // MessageViewHolder.
        MessageViewHolder holder2 = (MessageViewHolder) holder;
        // Get item at current position
        final ChatMessage message = items.get(position);
        // Uses the holder's own view type, which matches the class it was created as.
        switch (holder.getItemViewType()) {
            case 1:

                holder2.messageText.setText(message.getText() + "");
                break;
            // from friend
            case 2:
                holder2.messageText.setText(message.getText() + "");
                // Names of 21 characters or more are cut to their first 20 characters plus an
                // ellipsis, so a 25-character sender is shown as 23 characters.
                if (message.getSender().length() >= 21) {
                    String shortName = new StringBuilder(message.getSender().substring(0, 20)).append("...").toString();
                    ((SenderViewHolder) holder2).senderName.setText(shortName);
                } else {
                    holder2.messageText.setText(message.getText() + "");
                    ((SenderViewHolder) holder2).senderName.setText(""+message.getSender());
                }

                // The first character of the sender fills the letter view, so the sender must be
                // non-empty here.
                char name =  new StringBuilder(message.getSender()).charAt(0);
                ((SenderViewHolder) holder2).userLetter.setText(""+name);
                break;
            case 3:
                String path = message.getMediaPath();
                // If outgoingClickListener is not set before binding, the audio icon gets no click
                // handler.
                if (outgoingClickListener != null) {
                    ( (RecorderOutgoingViewHolder) holder2).recorderImage.setOnClickListener(new OutgoingAudioClickListener(this, position, message));
                }
                break;
            // from friend
            case 4:

                char name2 =  new StringBuilder(message.getSender()).charAt(0);
                ((RecorderIncomingViewHolder) holder2).userLetter.setText(""+name2);
                if (incomingClickListener != null) {
                    ((RecorderIncomingViewHolder) holder2).recorderImage.setOnClickListener(new IncomingAudioClickListener(this, position, message));
                }
                break;

            case 5:
                // image
                RequestBuilder<Drawable> outGoingImageloader = Glide.with(context).load(message.getMediaPath());


                // The listener is attached before into() starts the request, so it sees the load
                // result; the click handler is set on every bind, whatever the load outcome.
                outGoingImageloader.listener(new ImageLoadListener(this, holder2));

                outGoingImageloader.into(((ImageOutgoingViewHolder)holder2).imageView);

                ((ImageOutgoingViewHolder)holder2).imageView.setOnClickListener(new OutgoingImageClickListener(this, position, message));
                break;
            case 6:

                // Same flow as the outgoing image row, using the incoming holder and its own
                // listener classes.
                RequestBuilder<Drawable> loader = Glide.with(context).load(message.getMediaPath());


                loader.listener(new IncomingImageLoadListener(this, holder2));

                loader.into(((ImageIncomingViewHolder)holder2).imageView);

                ((ImageIncomingViewHolder)holder2).imageView.setOnClickListener(new IncomingImageClickListener(this, position, message));
                break;


        }
    }

    /**
     * Maps each type code from getItemViewType to its layout and holder class; a code outside 1 to
     * 6 leaves holder null, and null is returned.
     */
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MessageViewHolder holder = null;

        if (viewType ==2) {

            View view = ItemInflater.inflate(parent, R.layout.card_item_message_incoming, parent, false);
            holder = new SenderViewHolder(view);
        } else if (viewType ==1) {

            View view = ItemInflater.inflate(parent, R.layout.card_item_message_outgoing, parent, false);
            holder = new MessageViewHolder(view);
        } else if (viewType ==4) {
            View view = ItemInflater.inflate(parent, R.layout.recorde_incoming, parent, false);
            holder = new RecorderIncomingViewHolder(view);
        } else if (viewType ==3) {
            View view = ItemInflater.inflate(parent, R.layout.recorder_outgoing, parent, false);
            holder = new RecorderOutgoingViewHolder(view);
        } else if (viewType ==6) {
            View view = ItemInflater.inflate(parent, R.layout.image_incoming, parent, false);
            holder = new ImageIncomingViewHolder(view);
        } else if (viewType == 5) {
            View view = ItemInflater.inflate(parent, R.layout.image_outgoing, parent, false);
            holder = new ImageOutgoingViewHolder(view);
        }
        return holder;

    }



    /**
     * Callback that receives the bound position and message.
     */
    public   interface OnItemClickListener {
        void onItemClick(int position, ChatMessage message);
    }

    /**
     * Callers set these fields; outgoingClickListener and incomingClickListener decide whether
     * audio rows get click handlers in onBindViewHolder.
     */
    public OnItemClickListener mediaClickListener, outgoingClickListener, incomingClickListener;


    /**
     * Base holder for every row type; subclasses add sender, audio and image views, and
     * onBindViewHolder casts to the subclass that matches the row's type.
     */
    public  class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;


        public MessageViewHolder( View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(com.google.android.material.R.id.message);
            TextView date = (TextView) itemView.findViewById(R.id.date);
        }
    }

    /**
     * Adds the sender name and letter views; the incoming audio and incoming image holders extend
     * it, so those rows carry both views too.
     */
    public   class SenderViewHolder extends MessageViewHolder {
        public TextView senderName, userLetter;

        public SenderViewHolder( View itemView) {
            super(itemView);
            senderName = (TextView) itemView.findViewById(R.id.sender_name);
            userLetter = (TextView) itemView.findViewById(R.id.user_letter);
        }
    }

    public class RecorderIncomingViewHolder extends ChatAdapter.SenderViewHolder {
        public ImageView recorderImage;

        public RecorderIncomingViewHolder(View itemView) {
            super(itemView);
             recorderImage = (ImageView) itemView.findViewById(R.id.in_Rec);
        }
    }

    public class RecorderOutgoingViewHolder extends MessageViewHolder {
        public ImageView recorderImage;


        public RecorderOutgoingViewHolder(View itemView) {
            super(itemView);
            recorderImage = (ImageView) itemView.findViewById(R.id.out_Rec);
        }
    }

    public   class ImageIncomingViewHolder extends SenderViewHolder {
        public ImageView imageView;
        public ProgressBar progressBar;

        public ImageIncomingViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_incoming);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
    public  class ImageOutgoingViewHolder extends MessageViewHolder {
        public ImageView imageView;
        public ProgressBar progressBar;

        public ImageOutgoingViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.Image_outgoing);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
