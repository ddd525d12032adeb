package support;

/**
 * The post screen's favourite handler, under the name the screen implements.
 */
public interface FavouriteListener extends PostMoreOptions {
}
