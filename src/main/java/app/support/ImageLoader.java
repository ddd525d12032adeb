package app.support;

public class ImageLoader {
}
