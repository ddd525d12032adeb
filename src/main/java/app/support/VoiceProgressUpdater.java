/*
 * Runnable that updates a voice message's seek bar, its time label and playerView.M from a
 * MediaPlayer's position, then schedules playerView.b with the same views after a 2 ms delay. Near
 * the end of the clip it shows only the total time and resets the progress to zero.
 */
package app.support;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class VoiceProgressUpdater implements Runnable {

    public final VoicePlayerView playerView;
    public final SeekBar seekBar;
    public final MediaPlayer player;
    public final TextView timeView ;
    public final Context context;
    public   VoiceProgressUpdater(VoicePlayerView playerView,SeekBar seekBar, MediaPlayer player,TextView timeView , Context context) {
         this.playerView=playerView;
         this.seekBar=seekBar;
         this.player=player;
         this.timeView=timeView;
         this.context=context;
    }

    @Override
    public void run() {
        seekBar.setProgress((int) player.getCurrentPosition());
        if (playerView.M.getVisibility() == View.VISIBLE) {
            playerView.M.setProgress((int)player.getCurrentPosition());
            // The float cast makes this a fraction, so a position of 30000 ms in a 120000 ms clip
            // passes 0.25.
            playerView. M.b((float)player.getCurrentPosition() / player.getDuration());
        }

        // With more than 100 ms left, the label shows elapsed and total time in whole seconds
        // (65400 ms passes 65 to a); otherwise the clip counts as finished.
        if (player.getDuration() - player.getCurrentPosition() > 100) {
            timeView.setText(playerView. a((int) (player.getCurrentPosition() / 1000))+" / "+ VoicePlayerView. a((int) (player.getDuration() / 1000)));

        } else {
            timeView.setText(playerView. a( (int) (player.getDuration()) / 1000));
            seekBar.setProgress(0);
            if (playerView.M.getVisibility() == View.VISIBLE) {
                playerView.M.b(0);
                playerView.M.setProgress(0);

            }

        }
        // new Handler() binds to the calling thread's Looper, so run must execute on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        try {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (player.getCurrentPosition() > -1) {
                            try {
                                playerView.b(playerView,player, timeView, seekBar, context);
                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
