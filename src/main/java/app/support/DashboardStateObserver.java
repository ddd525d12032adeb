/*
 * Observer that keeps no state; onChanged only casts the value to Boolean, so any non-Boolean
 * throws ClassCastException.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

public class DashboardStateObserver implements Observer {

    public DashboardStateObserver(DashBoardFragment dashBoardFragment) {
    }

    public void onChanged(Object o) {
        Boolean aBoolean = (Boolean) o;
    }
}
