package app.support;

public class ImageCacheManager {
}
