package app.support;

import android.view.View;

/**
 * Passes a tap on a chat voice note to the adapter's listener with the message.
 */
public class IncomingAudioClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final ChatMessage message;

    /**
     * Keeps the position and message from the bind, so a tap reports those values, not the row's
     * later contents.
     */
    public IncomingAudioClickListener(ChatAdapter adapter, int position, ChatMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        adapter.incomingClickListener.onItemClick(position, message);
    }
}
