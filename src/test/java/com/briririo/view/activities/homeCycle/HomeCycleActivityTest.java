package com.briririo.view.activities.homeCycle;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.StandIns;
import testsupport.VideoList;

@RunWith(RobolectricTestRunner.class)
public class HomeCycleActivityTest {

    @Test
    public void homeShowsBottomNavigationAndTheDashboardWithTheUniversities() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();

        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        // The dashboard's lists fill after setup returns, so time is given before the counts are
        // read.
        Host.idle(2000);

        assertEquals(5, home.navView.getMenu().size());
        assertEquals(R.id.dashBoardFragment, home.navView.getSelectedItemId());
        // The nav host's primary navigation fragment is the destination on screen.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DashBoardFragment dashboard = (DashBoardFragment) shown;
        assertEquals(2, dashboard.universityAdapter.getItemCount());
        assertEquals(1, dashboard.featuredVideosAdapter.getItemCount());
    }

    @Test
    public void backOnTheCoursesLiveAndSettingsTabsOpensThePostsAndOnACoursesPlaylistsTheCourses() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        HomeCycleActivity home = VideoList.home();
        NavController nav = Navigation.findNavController(home, R.id.home_activity_fragment_normal);
        // Back on any of these tabs goes to allCardsFragment rather than leaving home.
        for (int tab : new int[]{R.id.allCoursesFragment, R.id.liveFragment2, R.id.settingFragment2}) {
            home.navView.setSelectedItemId(tab);
            Host.idle(1000);
            home.onBackPressed();
            Host.idle(500);
            assertEquals(R.id.allCardsFragment, nav.getCurrentDestination().getId());
        }
        // A course's playlists as a screen of home (nothing in the program opens it).
        Bundle args = new Bundle();
        args.putInt("courceId", 1);
        nav.navigate(R.id.courcesListFragment, args);
        Host.idle(1000);
        home.onBackPressed();
        Host.idle(500);
        // Back from a course's playlists goes to the courses list, not the posts.
        assertEquals(R.id.allCoursesFragment, nav.getCurrentDestination().getId());
    }
}
