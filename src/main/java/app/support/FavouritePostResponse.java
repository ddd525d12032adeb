package app.support;

/**
 * The signed-in user's favourite posts.
 */
public class FavouritePostResponse extends PostResponse {
}
