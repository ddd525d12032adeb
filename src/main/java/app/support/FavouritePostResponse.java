package app.support;

public class FavouritePostResponse extends BaseResponse {
}
