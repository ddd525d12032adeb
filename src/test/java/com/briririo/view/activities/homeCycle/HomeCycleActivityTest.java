package com.briririo.view.activities.homeCycle;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HomeCycleActivityTest {

    @Test
    public void homeShowsBottomNavigationAndTheDashboardWithTheUniversities() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();

        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        Host.idle(2000);

        assertEquals(5, home.navView.getMenu().size());
        assertEquals(R.id.dashBoardFragment, home.navView.getSelectedItemId());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DashBoardFragment dashboard = (DashBoardFragment) shown;
        assertEquals(2, dashboard.universityAdapter.getItemCount());
        assertEquals(1, dashboard.featuredVideosAdapter.getItemCount());
    }
}
