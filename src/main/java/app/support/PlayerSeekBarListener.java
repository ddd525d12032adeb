/*
 * Lets a seek bar move playback in an AudioSenseiPlayerView. Touch start sets player.m to true,
 * user moves store the bar position, and touch end clears player.m and passes the stored position
 * to the controller's seekTo.
 */
package app.support;

import android.widget.SeekBar;

import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioSenseiPlayerView player;
    public int progress;

    public PlayerSeekBarListener(AudioSenseiPlayerView player) {
        this.player = player;
        this.progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only user moves are stored, so progress changes set by code do not replace the seek
        // target.
        if (fromUser) {
            this.progress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        player.m = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        player.m = false;
        // player.l must be a MediaPlayerController, or the cast fails.
        MediaPlayerController controller = (MediaPlayerController) player.l;
        // With no media player, nothing is logged or sought, and the stored progress stays for the
        // next release.
        if (controller.mediaPlayer != null) {
            controller.log(String.format("seekTo() %d ms", progress));
            controller.mediaPlayer.seekTo(progress);
        }
    }
}
