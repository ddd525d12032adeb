package support;

public class ImageRequest {
}
