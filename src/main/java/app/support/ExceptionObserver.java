package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

/**
 * Tells the user why the dashboard could not load.
 */
public class ExceptionObserver implements Observer<Throwable> {
    private final DashBoardFragment fragment;

    public ExceptionObserver(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Throwable error) {
        fragment.handleError(error);
    }
}
