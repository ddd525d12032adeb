/*
 * Scroll callback for a chat list that turns a requested page into a load on the chat fragment, or
 * rolls the fragment's current page back when nothing loads.
 */
package app.support;

import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.ChatFragment;

public class ChatScrollListener extends EndlessScrollListener {

    public final com.briririo.view.Fragments.HomeCycleFragment.ChatFragment chatFragment;

    public ChatScrollListener(ChatFragment chatFragment, Object layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.chatFragment = chatFragment;
    }

    @Override
    public void onLoadMore(int page) {
        // With 3 total pages, page 2 loads. Page 1, page 4, or any page when the total is 0 only
        // resets currentPage to startingPageIndex.
        if (page <= this.chatFragment.totalPages.intValue()) {
            if (this.chatFragment.totalPages.intValue() == 0 || page == 1) {
                this.chatFragment.paginationState.currentPage = this.chatFragment.paginationState.startingPageIndex;
                return;
            }
            this.chatFragment.paginationState.startingPageIndex = page;
            this.chatFragment.loadMore.setVisibility(View.VISIBLE);
            this.chatFragment.loadChatList(page);
            return;
        }
        this.chatFragment.paginationState.currentPage = this.chatFragment.paginationState.startingPageIndex;
    }
}
