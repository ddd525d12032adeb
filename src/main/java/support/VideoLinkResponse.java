package support;

public class VideoLinkResponse {
}
