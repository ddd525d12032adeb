package app.support;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Tells the user why a screen could not load: a fragment (the dashboard, the video library) hands
 * the error to its error handling, an activity tells that there is no connection.
 */
public class ExceptionObserver implements Observer<Throwable> {
    private final BaseFragment fragment;
    private final StatusFlags activity;

    public ExceptionObserver(BaseFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public ExceptionObserver(StatusFlags activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(Throwable error) {
        // Each constructor sets only one target. An activity always shows the same no-connection
        // text whatever the error, while a fragment receives the error itself.
        if (activity != null) {
            Toast.makeText(activity, R.string.error_inter_net, Toast.LENGTH_SHORT).show();
        } else {
            fragment.handleError(error);
        }
    }
}
