package com.briririo.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.briririo.view.Fragments.VideoLiberaryFragment.VideoLiberaryFragment;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.briririo.view.activities.video_streaming_activity.VideoStreamActivity;
import com.briririo.view.activities.video_streaming_activity.YoutubeLoadingActivity;
import com.briririo.view.activities.videos_activity.VideosActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Host;
import testsupport.StandIns;

/**
 * Courses from home on the seed catalogue: dashboard, a university's courses, a course's
 * playlists and a playlist's videos, locked or open as the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Before
    public void signIn() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();
    }

    private static HomeCycleActivity home() throws Exception {
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(2000);
        return home;
    }

    private static Fragment shown(HomeCycleActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    private static Activity follow(Activity from) throws Exception {
        Host.idle(300);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        Host.idle(2000);
        return started;
    }

    /** The videos screen of a playlist, opened from home as a playlist tap opens it. */
    private static VideosActivity videosOf(int playlistId, int courseId) throws Exception {
        home();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideosActivity.class)
                .putExtra("PlayListObj", "{\"Id\":" + playlistId + ",\"Title\":\"Playlist\"}")
                .putExtra("course", "{\"Id\":" + courseId + "}")
                .putExtra("isCoursePaied", false);
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
        Host.idle(2000);
        return videos;
    }

    @Test
    public void aUniversityTapOpensItsCoursesAndACourseTapItsPlaylistsThenAPlaylistTapItsVideos() throws Exception {
        HomeCycleActivity home = home();
        DashBoardFragment dashboard = (DashBoardFragment) shown(home);
        tap(dashboard.universityRecyclerView, 1, 0);
        Host.idle(2000);

        VideoLiberaryFragment library = (VideoLiberaryFragment) shown(home);
        assertEquals("Delta University", library.fragmentVideoLibraryTitle.getText().toString());
        assertEquals(2, VideoLiberaryFragment.courseAdapter.getItemCount());
        assertEquals(103, VideoLiberaryFragment.courseAdapter.courses.get(0).getId());

        tap(library.coursesRecycler, 0, 0);
        PlayListByCourseIDActivity playlists = (PlayListByCourseIDActivity) follow(home);
        assertEquals(103, playlists.courseId);
        assertEquals(1, playlists.adapter.getItemCount());
        assertEquals(204, (int) playlists.adapter.playlists.get(0).getId());

        tap(playlists.playListsRecyclerView, 0, R.id.PlayList_card);
        VideosActivity videos = (VideosActivity) follow(playlists);
        assertEquals(204, videos.playListIdValue);
        assertEquals(2, videos.adapter.getItemCount());
    }

    @Test
    public void theFeaturedVideoTapOpensThePlayer() throws Exception {
        HomeCycleActivity home = home();
        DashBoardFragment dashboard = (DashBoardFragment) shown(home);
        tap((RecyclerView) dashboard.getView().findViewById(R.id.recyclerview_featruedVidoes), 0, 0);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("VideoObj").contains("\"Id\":301"));
    }

    @Test
    public void anUnpaidPlaylistLocksItsPricedVideoAndOffersToPayButPlaysTheFreeOne() throws Exception {
        VideosActivity videos = videosOf(201, 101);
        assertFalse(videos.isPaid);

        tap(videos.recyclerView, 1, 0);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertTrue(pay.findViewById(R.id.dialog_pay_course_by_qr_code) != null);
        assertNull(shadowOf(videos).getNextStartedActivity());
        pay.dismiss();

        tap(videos.recyclerView, 0, 0);
        assertEquals(YoutubeLoadingActivity.class.getName(),
                shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidPlaylistPlaysItsPricedVideo() throws Exception {
        StandIns.app().markPaid(StandIns.STUDENT, 203);
        VideosActivity videos = videosOf(203, 102);
        assertTrue(videos.isPaid);

        tap(videos.recyclerView, 1, 0);
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("VideoObj").contains("\"Id\":305"));
    }
}
