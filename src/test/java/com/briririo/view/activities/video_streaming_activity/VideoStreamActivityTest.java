package com.briririo.view.activities.video_streaming_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import androidx.recyclerview.widget.RecyclerView;


import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

@RunWith(RobolectricTestRunner.class)
public class VideoStreamActivityTest {
    /**
     * Sent under "PlayListObj" with the video under "VideoObj"; this screen's key differs in case
     * from the quiz's "videoObj".
     */
    private static final String PLAYLIST = "{\"Id\":203,\"CourseId\":102,\"Title\":\"Blood\"}";

    @Before
    public void signIn() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
    }

    private static Intent open(Class<?> screen, String videoJson) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("VideoObj", videoJson).putExtra("PlayListObj", PLAYLIST);
    }

    @Test
    public void streamPlaysTheServedAddressThroughTheBaseUrlAndTakesSpeedAndQuality() throws Exception {
        Host.install();
        Intent opened = VideoList.tap(0, 1, 0, 0, false);
        assertEquals(VideoStreamActivity.class.getName(), opened.getComponent().getClassName());
        VideoStreamActivity activity = Robolectric.buildActivity(VideoStreamActivity.class, opened).setup().get();
        // The player is built after the address comes back, not during setup.
        Host.await(() -> activity.player != null);

        String url = StandIns.app().url() + "VideoPLayer/GetVideo/plasma.mp4";
        assertEquals(url, activity.videoUrl);
        assertEquals(url, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Quality starts at 3 before any choice.
        assertEquals(3, activity.selectedQuality);
        // The served clip is read: the player gets past the source, with its length of a second.
        for (int i = 0; i < 50 && activity.player.getPlaybackState() < Player.STATE_READY && activity.player.getPlayerError() == null; i++) {
            Host.idle(100); // the player's own thread waits on the device's clock
        }
        assertNull(activity.player.getPlayerError());
        // Duration in milliseconds, allowed 100 ms either side of the one-second clip.
        assertEquals(1000, activity.player.getDuration(), 100);

        activity.findViewById(R.id.video_speed).performClick();
        pick(activity, R.id.speed_double);
        assertEquals(2f, activity.player.getPlaybackParameters().speed, 0f);

        // Another quality of a plain address is asked of the server again, and played anew at the speed picked.
        ExoPlayer first = activity.player;
        activity.findViewById(R.id.video_quality).performClick();
        pick(activity, R.id.quality_low);
        Host.await(() -> activity.player != first);
        assertEquals(url, activity.videoUrl);
        assertEquals(2f, activity.player.getPlaybackParameters().speed, 0f);
    }

    private static void pick(VideoStreamActivity activity, int choice) {
        // Idling first lets the click's settings dialog reach the fragment manager under
        // "settings".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("settings");
        ((RadioGroup) settings.getView().findViewById(R.id.radio_group)).check(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void youtubeVideosOpenTheYoutubePlayerOnTheirId() throws Exception {
        // From the video list: the loading screen asks for the link and hands it on.
        Host.install();
        Intent fromList = VideoList.tap(0, 0, 0, 0, false);
        assertEquals(YoutubeLoadingActivity.class.getName(), fromList.getComponent().getClassName());
        YoutubeLoadingActivity loading = Robolectric.buildActivity(YoutubeLoadingActivity.class, fromList).setup().get();
        Host.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, next).setup().get();
        // Only the id after "v=" in the link reaches the player.
        assertEquals("aqz-KE-bpKQ", player.videoId);

        // The dashboard's featured video goes to the stream screen, which hands a YouTube one on.
        Host.install();
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(2000);
        RecyclerView featured = home.findViewById(R.id.recyclerview_featruedVidoes);
        // measure(0, 0) is unspecified in both directions; the layout at 1080x600 binds the first
        // card so it can be clicked.
        featured.measure(0, 0);
        featured.layout(0, 0, 1080, 600);
        featured.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The dashboard marks its launch with "Dash" under the same key.
        assertEquals("Dash", opened.getStringExtra("Dash"));
        VideoStreamActivity stream = Robolectric.buildActivity(VideoStreamActivity.class, opened).setup().get();
        Host.await(() -> shadowOf(stream).peekNextStartedActivity() != null);
        next = shadowOf(stream).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=aqz-KE-bpKQ", next.getStringExtra("video-id"));
        // A YouTube video is handed on without an ExoPlayer being built.
        assertNull(stream.player);
    }

    @Test
    public void aPricedVideoPlaysOnlyOnceItsPlaylistIsPaid() throws Exception {
        Host.install();
        // Opened as the dashboard opens a featured video, which the list's lock doesn't guard.
        String video = "{\"Id\":308,\"IsFree\":false,\"IsDreamServer\":true}";
        VideoStreamActivity locked = Robolectric.buildActivity(VideoStreamActivity.class,
                open(VideoStreamActivity.class, video)).setup().get();
        // A fixed wait: there is nothing to poll for, since the locked video must never get a
        // player.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(locked.player);
        assertEquals("This video is not available", ShadowToast.getTextOfLatestToast());

        // With the student's playlist 205 paid, the list tap below opens a playing video.
        StandIns.app().markPaid(StandIns.STUDENT, 205);
        Host.install();
        VideoStreamActivity paid = Robolectric.buildActivity(VideoStreamActivity.class, VideoList.tap(1, 1, 0, 0, false))
                .setup().get();
        Host.await(() -> paid.player != null);
        assertEquals(StandIns.app().url() + "VideoPLayer/GetVideo/epithelium.mp4", paid.videoUrl);
    }
}
