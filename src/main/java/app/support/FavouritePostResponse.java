package app.support;

public class FavouritePostResponse {
}
