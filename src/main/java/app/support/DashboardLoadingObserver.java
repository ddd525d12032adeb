/*
 * Mirrors a Boolean loading signal on DashBoardFragment. True shows the loading indicator with the
 * Loading string and false hides it. A null value would throw NullPointerException when unboxed.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

public class DashboardLoadingObserver implements Observer<Boolean> {
    public final DashBoardFragment fragment;

    public DashboardLoadingObserver(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            fragment.showLoading(R.string.Loading);
        } else {
            fragment.hideLoading();
        }
    }
}
