/*
 * A layout-params subclass that passes fI and aI to its superclass constructor and keeps a
 * DashBoardFragment reference.
 */
package app.support;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

public class DashboardLayoutParams extends androidx.recyclerview.widget.n.g {
    public final DashBoardFragment fragment;

    public DashboardLayoutParams(DashBoardFragment fragment, int fI, int aI) {
        super(fI, aI);
        this.fragment = fragment;
    }
}
