package app.support;

import android.media.MediaPlayer;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * A tapped voice note of one's own plays (a tap while it plays stops it).
 */
public class HolderClickListener implements ChatAdapter.OnItemClickListener {
    public final chatActivity activity;
    /**
     * Static, so only one voice note plays at a time across all chat screens.
     */
    private static MediaPlayer player;

    public HolderClickListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, ChatMessage message) {
        // Any tap while a note plays stops it and plays nothing, whichever message was tapped.
        if (player != null) {
            player.release();
            player = null;
            return;
        }
        // create returns null when the path cannot be played, and then nothing happens.
        player = MediaPlayer.create(activity, android.net.Uri.parse(message.getMediaPath()));
        if (player != null) {
            player.setOnCompletionListener(mp -> {
                mp.release();
                // Clears the slot only if it still holds this player, so a newer player is not
                // lost.
                if (player == mp) player = null;
            });
            player.start();
        }
    }
}
