package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.LiveFragment;

/**
 * Hands retries of the live-video screen's calls back to the screen.
 */
public class LiveItemCallback implements ProgressListener, RetryListener {
    public final LiveFragment fragment;
    public final int type;

    public LiveItemCallback(LiveFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * The tag is forwarded unchanged to the live-video screen's retry.
     */
    @Override
    public void onRetry(String tag) {
        fragment.onRetry(tag);
    }
}
