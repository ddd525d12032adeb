package app.support;

import android.view.View;

/**
 * Passes a tap on a chat image to the adapter's media listener with the message.
 */
public class OutgoingImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final ChatMessage message;

    public OutgoingImageClickListener(ChatAdapter adapter, int position, ChatMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // With no media listener set, the tap does nothing; position and message are those kept
        // from the bind.
        if (adapter.mediaClickListener != null) adapter.mediaClickListener.onItemClick(position, message);
    }
}
