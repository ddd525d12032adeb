package support;

/**
 * Adds a post to the user's favourites or takes it out.
 */
public interface PostMoreOptions {
    /**
     * postId is a long, as in PostCallbacks and PostItemActions.
     */
    void onFavouriteToggled(boolean isFavorite, long postId);
}
