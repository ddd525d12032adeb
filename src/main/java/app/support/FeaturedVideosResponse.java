package app.support;

public class FeaturedVideosResponse {
}
