/*
 * Drives the home shell under Robolectric through the course catalogue: dashboard universities, a
 * university's courses, a course's playlists, a playlist's videos and the player. Each test first
 * signs in as the student; VideoList helpers build the home activity, read the shown fragment, tap
 * list rows and follow the activity each tap starts. Assertions check the ids and counts the
 * seeded catalogue returns, and whether a priced video opens a pay dialog or a player depending on
 * what the student has paid. One test also turns on a secure device lock to check that the
 * playlists screen asks for the device credential.
 */
package com.briririo.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

/**
 * Courses from home on the seed catalogue: dashboard, a university's courses, a course's
 * playlists and a playlist's videos, locked or open as the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Before
    public void signIn() throws Exception {
        // Signs in before every test, so each screen's requests run for the student.
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
    }

    @Test
    public void aUniversityTapOpensItsCoursesAndACourseTapItsPlaylistsThenAPlaylistTapItsVideosAndBackArrowsLeadHome() throws Exception {
        HomeCycleActivity home = VideoList.home();
        DashBoardFragment dashboard = (DashBoardFragment) VideoList.shown(home);
        VideoList.tap(dashboard.universityRecyclerView, 1, 0);
        // Lets the navigation and the library screen's loading settle before its fields are read.
        Host.idle(2000);

        VideoLiberaryFragment library = (VideoLiberaryFragment) VideoList.shown(home);
        assertEquals("Delta University", library.fragmentVideoLibraryTitle.getText().toString());
        // courseAdapter is read through the class, as a static field, not through the fragment
        // instance.
        assertEquals(2, VideoLiberaryFragment.courseAdapter.getItemCount());
        assertEquals(103, VideoLiberaryFragment.courseAdapter.courses.get(0).getId());

        VideoList.tap(library.coursesRecycler, 0, 0);
        // The course tap starts the playlists activity, which follow returns.
        PlayListByCourseIDActivity playlists = (PlayListByCourseIDActivity) VideoList.follow(home);
        assertFalse(playlists.isFinishing());
        // With the device lock left non-secure, the playlists screen starts nothing further; the
        // secure-lock test below expects a credential prompt instead.
        assertNull(shadowOf(playlists).getNextStartedActivity());
        assertEquals(103, playlists.courseId);
        assertEquals(1, playlists.adapter.getItemCount());
        assertEquals(204, (int) playlists.adapter.playlists.get(0).getId());

        // Taps the card view inside row 0, not the row itself.
        VideoList.tap(playlists.playListsRecyclerView, 0, R.id.PlayList_card);
        // The row asked for the playlist's picture.
        assertNotNull(playlists.playListsRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.course_img_circularImageView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The card tap starts the videos activity from the playlists activity, not from home.
        VideosActivity videos = (VideosActivity) VideoList.follow(playlists);
        assertEquals(204, videos.playListIdValue);
        assertEquals(2, videos.adapter.getItemCount());

        // Each back arrow finishes only its own activity, leaving home running underneath.
        videos.findViewById(R.id.backl).performClick();
        assertTrue(videos.isFinishing());
        playlists.findViewById(R.id.backl).performClick();
        assertTrue(playlists.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void onADeviceWithASecureLockTheSignedInUserConfirmsThereAndThePlaylistsStayBehind() throws Exception {
        HomeCycleActivity home = VideoList.home();
        // Set before the playlists screen opens, so that screen sees a secure lock on creation.
        shadowOf(home.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        PlayListByCourseIDActivity playlists = VideoList.playlists(home, 0, 0);
        // The screen starts the system's confirm-credential activity itself.
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(playlists).getNextStartedActivity().getAction());
        // The playlists still load behind that prompt.
        assertEquals(2, playlists.adapter.getItemCount());
    }

    @Test
    public void theFeaturedVideoTapOpensThePlayer() throws Exception {
        HomeCycleActivity home = VideoList.home();
        DashBoardFragment dashboard = (DashBoardFragment) VideoList.shown(home);
        // The featured-videos list is looked up by id, as the dashboard exposes no field for it.
        VideoList.tap((RecyclerView) dashboard.getView().findViewById(R.id.recyclerview_featruedVidoes), 0, 0);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), started.getComponent().getClassName());
        // The video travels as a JSON string extra, so its id is matched as text.
        assertTrue(started.getStringExtra("VideoObj").contains("\"Id\":301"));
    }

    @Test
    public void anUnpaidPlaylistLocksItsPricedVideoAndOffersToPayButPlaysTheFreeOne() throws Exception {
        VideosActivity videos = VideoList.open(0, 0, 0);
        // The student has not paid for this playlist.
        assertFalse(videos.isPaid);

        // Row 1 is the priced video: it shows the pay dialog with its QR-code option and starts no
        // activity.
        VideoList.tap(videos.recyclerView, 1, 0);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertTrue(pay.findViewById(R.id.dialog_pay_course_by_qr_code) != null);
        assertNull(shadowOf(videos).getNextStartedActivity());
        pay.dismiss();

        // Row 0 is free, so it starts YoutubeLoadingActivity even while the playlist is unpaid.
        VideoList.tap(videos.recyclerView, 0, 0);
        assertEquals(YoutubeLoadingActivity.class.getName(),
                shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidPlaylistPlaysItsPricedVideo() throws Exception {
        // Marked paid before the videos screen opens, so isPaid is already true when it loads.
        StandIns.app().markPaid(StandIns.STUDENT, 203);
        VideosActivity videos = VideoList.open(0, 1, 0);
        assertTrue(videos.isPaid);

        // The same priced row 1 now starts VideoStreamActivity directly, carrying video 305.
        VideoList.tap(videos.recyclerView, 1, 0);
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("VideoObj").contains("\"Id\":305"));
    }
}
