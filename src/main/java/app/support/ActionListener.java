package app.support;

/**
 * A screen that saves or drops an item as a favourite.
 */
public interface ActionListener {
    void onFavouriteClicked(boolean isFavourite, long favouriteId);
}
