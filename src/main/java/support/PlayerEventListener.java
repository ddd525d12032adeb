package support;

import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Follows the books screen's video: the spinner shows while it buffers, and a failed video hides
 * the player.
 */
public class PlayerEventListener implements Player.Listener {
    public final AllBuyBooksFragment fragment;

    public PlayerEventListener(AllBuyBooksFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every state other than buffering hides the spinner, idle, ready and ended included.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        fragment.progress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the spinner as well, in case the error came while buffering.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        fragment.progress.setVisibility(View.GONE);
        fragment.playerViewLy.setVisibility(View.GONE);
    }
}
