/*
 * Plays one audio source through a single Android MediaPlayer that is created lazily and reused.
 * prepare stores the source, loads it from one of three kinds of input, prepares it synchronously
 * and pushes the duration to the attached listener. reset clears the player and can load the
 * stored source again, and release frees it. These calls share mediaPlayer, currentSource and the
 * progress executor, and after a release the next prepare builds a new player.
 */
package app.support;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AudioPlayer implements PlayerState, AudioPlayerControl {

    public static AudioPlayer instance;
    public final Context context;
    public PlayerListener listener;
    public com.rygelouv.audiosensei.player.a currentSource;
    public MediaPlayer mediaPlayer;
    public ScheduledExecutorService executor;
    public Runnable progressTask;

    public AudioPlayer(Context context) {
        // Keeping only the application context means the player does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }


    @Override
    public void prepare(com.rygelouv.audiosensei.player.a source) {
        this.currentSource = source;
        // The player is created once and its completion listener is set only then, so later calls
        // reuse both.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(
                    new PlaybackCompletionListener(this));
        }
        try {
            // Source kind 1 reads a raw resource descriptor, 2 reads a file path and 3 reads
            // another data source. Any other value sets nothing, and so does kind 2 when the file
            // is missing, so prepare() below then throws on the idle player and the method returns
            // early.
            switch (source.a) {
                case 1:
                    AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(source.c);
                    mediaPlayer.setDataSource(assetFileDescriptor);
                    break;
                case 2:
                    if (new File(source.b.toString()).exists())
                        mediaPlayer.setDataSource(source.b.toString());
                    break;
                case 3:
                    mediaPlayer.setDataSource(source.d);
                    break;
            }

        } catch (Exception e) {
            logMessage(e.toString());

            e.printStackTrace();
            return;
        }

        try {
            // This is a synchronous prepare, so it blocks the calling thread until the media is
            // ready.
            mediaPlayer.prepare();
        } catch (Exception e) {
            logMessage(e.toString());
            e.printStackTrace();
            return;
        }
        int duration = mediaPlayer.getDuration();
        if (listener != null) {

            // The listener is assumed to be the player view's inner listener type, and any other
            // PlayerListener fails this cast with a ClassCastException.
            final AudioSenseiPlayerView.c playerViewListener = (AudioSenseiPlayerView.c)
                    listener;
            playerViewListener.this$0.c.setMax(duration);
            TextView durationView = playerViewListener.this$0.k;
            if (durationView != null) {
                // Shown as minutes:seconds
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Seconds are the remainder after whole minutes and are not zero-padded. For
                // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:5".
                long millis = duration;
                durationView.setText(String.format("%d:%d", unit.toMinutes(millis),
                        unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis))));
            }
            listener.a(0);
            logMessage(String.format("firing setPlaybackDuration(%d sec)",
                    TimeUnit.MILLISECONDS.toSeconds(duration)));

        }

    }

    public final void logMessage(String message) {
        // Messages are not reported anywhere.
    }

    @Override
    public void release() {
        // Both fields are cleared, so the next prepare creates a new player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentSource = null;
        }
    }

    @Override
    public void reset(boolean prepare) {
        // When there is no player, either before the first prepare or after release, reset does
        // nothing at all, including the listener call and the timer stop.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            if (prepare)
                prepare(currentSource);

            if (listener != null)
                listener.b(2);

            stopProgressTimer(true);
        }
    }

    public final void stopProgressTimer(
            boolean shouldUpdate) {
        // Only an existing executor is shut down, and shutdownNow interrupts a running progress
        // task. The listener is notified only in that case, and only when shouldUpdate is true.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
            progressTask = null;
            if (shouldUpdate) {
                if (listener != null)
                    listener.a(0);
            }
        }
    }
}
