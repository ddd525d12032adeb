package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.LiveFragment;

import support.RetryCallback;

/**
 * Hands the live-video list's reacts, the add dialog's video and retries to the live-video screen.
 */
public class LiveCallback implements ActionListener, LiveVideoListener, RetryCallback {
    public final LiveFragment fragment;
    public final int type;

    public LiveCallback(LiveFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * The favourite update and the react toggle both reach the fragment's onReactToggle with the
     * same id and reaction type.
     */
    @Override
    public void updateFavourite(int liveVideoId, int reactionType) {
        fragment.onReactToggle(liveVideoId, reactionType);
    }

    @Override
    public void onAddVideo(String videoTitle, String youtubeLink) {
        fragment.onAddVideo(videoTitle, youtubeLink);
    }

    @Override
    public void onReactToggle(int liveVideoId, int reactionType) {
        fragment.onReactToggle(liveVideoId, reactionType);
    }

    /**
     * The retry tag goes to the fragment unchanged.
     */
    @Override
    public void onRetry(String tag) {
        fragment.onRetry(tag);
    }
}
