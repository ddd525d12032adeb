package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ChatFragment;

import java.util.List;

/**
 * Puts the loaded chat history into the adapter's list and scrolls to the newest message.
 */
public class ChatListObserver implements Observer<List<MessageModel>> {
    public final ChatFragment fragment;

    public ChatListObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MessageModel> history) {
        // Hidden even when no history arrived.
        fragment.loadMore.setVisibility(View.GONE);
        if (history == null) {
            return;
        }
        // Appends to whatever the adapter already holds.
        fragment.adapter.messages.addAll(history);
        fragment.adapter.notifyDataSetChanged();
        fragment.noResultErrorTitle.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        if (!history.isEmpty()) {
            // Only with messages, as size() - 1 would be -1 on an empty list.
            fragment.fragmentChatRecyclerView.scrollToPosition(fragment.adapter.messages.size() - 1);
        }
    }
}
