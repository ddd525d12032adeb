package app.support;

import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Shows the screen's progress dialog while a request is loading and hides it when it ends.
 */
public class LoadingObserver implements Observer<Boolean> {
    public final BaseFragment fragment;
    public final StatusFlags activity;

    public LoadingObserver(BaseFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public LoadingObserver(StatusFlags activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (activity != null) {
            if (loading) activity.showProgress(R.string.Loading);
            else activity.hideProgress();
        } else if (loading) {
            fragment.showProgressDialog(R.string.Loading);
        } else {
            fragment.hideProgressDialog();
        }
    }
}
