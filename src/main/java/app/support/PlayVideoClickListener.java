package app.support;

import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

/**
 * Plays the room's live video in its YouTube view in place of the thumbnail.
 */
public class PlayVideoClickListener implements View.OnClickListener {
    public final Comment_roomFragment fragment;

    public PlayVideoClickListener(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.imageViewItem.setVisibility(View.GONE);
        fragment.btnPlay.setVisibility(View.GONE);
        fragment.roomCommentYoutubeView.setVisibility(View.VISIBLE);
        // The video starts at second 0 once the player is ready; the thumbnail and play button
        // stay hidden.
        fragment.roomCommentYoutubeView.getYouTubePlayerWhenReady(player -> player.loadVideo(fragment.videoKey, 0));
    }
}
