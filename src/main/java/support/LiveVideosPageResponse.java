package support;

public class LiveVideosPageResponse {
}
