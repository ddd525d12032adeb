package com.briririo.view.video_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerFragmentTest {

    @Test
    public void aLiveVideoPlaysFullScreenOnItsYoutubeId() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(1000);

        Bundle args = new Bundle();
        // The key is "vedioid" and carries the whole watch link, not just the id.
        args.putString("vedioid", "https://www.youtube.com/watch?v=aqz-KE-bpKQ");
        Navigation.findNavController(home, R.id.home_activity_fragment_normal).navigate(R.id.videoPlayerFragment, args);
        Host.idle(500);

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        VideoPlayerFragment player = (VideoPlayerFragment) shown;
        // videoId is static, so it is read on the class.
        assertEquals("aqz-KE-bpKQ", VideoPlayerFragment.videoId);
        assertTrue(player.youtubeView.isShown());
        // Full screen means the bottom navigation is hidden and the activity is held in landscape.
        assertEquals(View.GONE, home.navView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
    }
}
