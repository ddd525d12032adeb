package com.briririo.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.HomeCycleFragment.AllCoursesFragment;
import com.briririo.view.Fragments.HomeCycleFragment.PlayListsListFragment;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.pLayLists_by_coure_id_Activity.PlayListByCourseIDActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.StandIns;

/**
 * The courses tab (universities with their courses) and a course's playlists as a fragment, on
 * the seed catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    private HomeCycleActivity home;

    @Before
    public void openHome() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();
        home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        // Waits for the first screen's requests to answer before any list is read.
        Host.idle(2000);
    }

    private Fragment shown() {
        // Tabs live in a navigation host inside this frame, so the screen shown is its primary
        // navigation child.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layOut(RecyclerView list) {
        // A RecyclerView binds no view holders until it is measured and laid out. 1080 × 1920
        // stands for a phone-sized screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private AllCoursesFragment coursesTab() throws Exception {
        home.navView.setSelectedItemId(R.id.allCoursesFragment);
        Host.idle(2000);
        return (AllCoursesFragment) shown();
    }

    private PlayListsListFragment playlistsOf(int courseId) throws Exception {
        Bundle args = new Bundle();
        // The fragment reads exactly this key.
        args.putInt("courceId", courseId);
        Navigation.findNavController(home, R.id.home_activity_fragment_normal).navigate(R.id.courcesListFragment, args);
        Host.idle(2000);
        return (PlayListsListFragment) shown();
    }

    @Test
    public void theCoursesTabGroupsCoursesByUniversityAndACourseTapOpensItsPlaylists() throws Exception {
        AllCoursesFragment courses = coursesTab();
        // Two universities in the seed, one row each.
        assertEquals(2, courses.adapter.getItemCount());
        layOut(courses.fragmentAllCourcesRv);
        View nile = courses.fragmentAllCourcesRv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nile University", ((TextView) nile.findViewById(R.id.cources_item_university_name)).getText().toString());
        RecyclerView nileCourses = nile.findViewById(R.id.main_category_course_item_rv);
        assertEquals(3, nileCourses.getAdapter().getItemCount());
        assertEquals(View.GONE, courses.noResultErrorTitle.getVisibility());

        layOut(nileCourses);
        View anatomy = nileCourses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Anatomy I", ((TextView) anatomy.findViewById(R.id.course_item_name_course)).getText().toString());
        // The card keeps its 160dp width, so the name reads on one line.
        View card = anatomy.findViewById(R.id.favourite_item_card);
        // 160 dp in pixels: 160 at density 1.0, 320 at density 2.0.
        assertEquals(Math.round(160 * home.getResources().getDisplayMetrics().density), card.getWidth());
        card.performClick();
        Host.idle(300);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayListByCourseIDActivity.class.getName(), next.getComponent().getClassName());
        PlayListByCourseIDActivity playlists = Robolectric.buildActivity(PlayListByCourseIDActivity.class, next).setup().get();
        Host.idle(2000);
        assertFalse(playlists.isFinishing());
        // Anatomy I, the first Nile course, has id 101.
        assertEquals(101, playlists.courseId);
        assertEquals(2, playlists.adapter.getItemCount());
    }

    @Test
    public void reachingTheEndOfTheCoursesAsksForNoFurtherPage() throws Exception {
        AllCoursesFragment courses = coursesTab();
        RecyclerView.Adapter shownList = courses.adapter;
        layOut(courses.fragmentAllCourcesRv);
        // Scrolls well past both rows, to the end of the list.
        courses.fragmentAllCourcesRv.scrollBy(0, 2000);
        Host.idle(1000);
        // The seed fits on one page, so the paginator stays on page 1, and the adapter is neither
        // replaced nor grown.
        assertEquals(1, courses.paginator.currentPage);
        assertEquals(1, (int) courses.page);
        assertSame(shownList, courses.adapter);
        assertEquals(2, courses.adapter.getItemCount());
        assertEquals(View.GONE, courses.loadMore.getVisibility());
    }

    @Test
    public void theCoursePlaylistsFragmentListsTheCoursePassedToIt() throws Exception {
        PlayListsListFragment playlists = playlistsOf(101);
        assertEquals(101, playlists.courseId);
        assertEquals(2, playlists.adapter.getItemCount());
        layOut(playlists.fragmentCourcesListRv);
        View upper = playlists.fragmentCourcesListRv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bones, muscles and nerves of the upper limb",
                ((TextView) upper.findViewById(R.id.discription_of_playLists)).getText().toString());
        assertEquals("2", ((TextView) upper.findViewById(R.id.number_of_playLists)).getText().toString());
        assertEquals(View.GONE, playlists.noResultErrorTitle.getVisibility());
        // page counts the pages loaded: 1 here, and 0 for a course with no playlists.
        assertEquals(1, (int) playlists.page);
    }

    @Test
    public void aCourseWithNoPlaylistsSaysSo() throws Exception {
        PlayListsListFragment playlists = playlistsOf(105);
        assertEquals(0, playlists.adapter.getItemCount());
        // An empty course shows the no-result title instead of an empty list.
        assertEquals(View.VISIBLE, playlists.noResultErrorTitle.getVisibility());
        assertEquals(0, (int) playlists.page);
    }
}
