/*
 * Swipe-to-refresh handler that sends the chat fragment back to its first page and reloads the
 * list from there.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.ChatFragment;

public class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatFragment fragment;

    public ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The page is reset before loading, so the reload requests page 0 and later paging
        // continues from it.
        fragment.page = 0;
        fragment.loadChatList(fragment.page);
    }
}
