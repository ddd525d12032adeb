package app.support;

import android.view.View;

/**
 * Passes a tap on a chat voice note to the adapter's listener with the message.
 */
public class OutgoingAudioClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final ChatMessage message;

    public OutgoingAudioClickListener(ChatAdapter adapter, int position, ChatMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Unlike the image taps, there is no null check: outgoingClickListener must be set before
        // a voice note is tapped.
        adapter.outgoingClickListener.onItemClick(position, message);
    }
}
