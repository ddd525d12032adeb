package app.support;

/**
 * Sends a react on a live video (1 to add, -1 to take it back).
 */
public interface ActionListener {
    void updateFavourite(int liveVideoId, int reactionType);
}
