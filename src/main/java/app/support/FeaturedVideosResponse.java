package app.support;

public class FeaturedVideosResponse extends BaseResponse {
}
