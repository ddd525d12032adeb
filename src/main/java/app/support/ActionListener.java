package app.support;

/**
 * A screen's favourite actions: saving or dropping a book as a favourite, and the react on a live
 * video (1 to add, -1 to take it back). Each screen handles the one it offers.
 */
public interface ActionListener {
    /**
     * Both defaults do nothing, so a screen overrides only the action it offers.
     */
    default void onFavouriteClicked(boolean isFavourite, long favouriteId) {
    }

    default void updateFavourite(int liveVideoId, int reactionType) {
    }
}
