/*
 * Opens an audio player dialog when a chat message item is clicked, passing it the message's audio
 * path. Items with no audio path open nothing.
 */
package app.support;

import com.briririo.view.activities.chatActivity.chatActivity;

public class AudioPlayerClickListener implements ChatMessageAdapter.OnItemClickListener {
    public final chatActivity activity;

    public AudioPlayerClickListener(final chatActivity messageActivity) {
        activity = messageActivity;
    }

    @Override
    public void onItemClick(int position, ChatMessage item) {
        final AudioPlayerDialog dialog = new AudioPlayerDialog();
        if (item.getAudioPath() != null) {
            dialog.audioPath = item.getAudioPath();
            // With cancelable off, back presses and outside touches do not dismiss the dialog.
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager(), "AudioPlayer");
        }
    }
}
