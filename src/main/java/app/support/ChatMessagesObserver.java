/*
 * Keeps the chat screen in step with each observed message list: it swaps the list into the
 * adapter, redraws every row, and jumps to the newest message.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.chatActivity.chatActivity;

import java.util.List;

public class ChatMessagesObserver implements Observer<List> {
    public final chatActivity activity;

    public ChatMessagesObserver(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List chatMessages) {
        ChatAdapter chatAdapter=activity.adapter;
        chatAdapter.items = chatMessages;
        chatAdapter.notifyDataSetChanged();
        chatMessages.toString();
        // Needs at least two messages, so with five the view scrolls to position 4, while with one
        // or none it does not scroll.
        if (chatMessages.size()>1){
            chatActivity chat=activity;
            ChatAdapter chatAdapter1=chat.adapter;
            activity.recyclerView.scrollToPosition(chatAdapter1.items.size() - 1);
        }
    }
}
