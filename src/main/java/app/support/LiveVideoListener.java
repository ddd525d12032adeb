package app.support;

/**
 * The live-video screen's actions: add a YouTube live video, react to one.
 */
public interface LiveVideoListener {
    void onAddVideo(String videoTitle, String youtubeLink);

    /**
     * liveVideoId names the video; reactionType picks the reaction toggled.
     */
    void onReactToggle(int liveVideoId, int reactionType);
}
