/*
 * Reacts to player events for the video stream screen. Each of the four playback states (ended,
 * idle, buffering, ready) first calls the activity's checkSecurityState. Buffering then shows the
 * progress bar and the controls, and ready hides the progress bar. Source errors show a retry
 * toast; the other callbacks are empty.
 */
package app.support;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;

/**
 * listener to player's events such as {@link #onPlayerStateChanged(boolean, int)} & {@link #onPlayerError(ExoPlaybackException)}
 */
public class PlaybackListener implements Player.Listener {

    public final VideoStreamActivity activity;
    public final ProgressBar progressBar;
    public final ConstraintLayout controlsLayout;


    public PlaybackListener(VideoStreamActivity activity, final ProgressBar progressBar, ConstraintLayout controlsLayout) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.controlsLayout = controlsLayout;
    }

    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }
    @Override public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {
        switch (playbackState) {
            case Player.STATE_ENDED:
                activity.checkSecurityState();
                break;
            case Player.STATE_IDLE:
                activity.checkSecurityState();

                break;
            case Player.STATE_BUFFERING:
                activity.checkSecurityState();

                    progressBar.setVisibility(View.VISIBLE);
                // Buffering also makes the controls visible, and nothing in this listener hides
                // them again.
                controlsLayout.setVisibility(View.VISIBLE);

                break;
            case Player.STATE_READY:
                activity.checkSecurityState();
             // INVISIBLE keeps the bar's layout space, so the views around it don't shift; the
             // controls stay as buffering left them.
             progressBar.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
    @Override public void onRepeatModeChanged(int repeatMode) {
    }

    @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }
    @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
    @Override
    public void onPlayerError(PlaybackException error) {
        // The cast assumes every error the player reports is an ExoPlaybackException; any other
        // PlaybackException would throw ClassCastException here.
        ExoPlaybackException e = (ExoPlaybackException) error;
        // Only TYPE_SOURCE errors, such as a failed media load, lead to the toast; renderer,
        // unexpected and other error types get no reaction.
        switch (e.type) {
            case ExoPlaybackException.TYPE_SOURCE:

                e.getSourceException().getMessage();
                Toast.makeText(activity,"Error , Please Try Again", Toast.LENGTH_LONG).show();
                break;
        }
    }
    @Override public void onPositionDiscontinuity(int reason) {
    }

    public void onSeekProcessed() {
    }
}
