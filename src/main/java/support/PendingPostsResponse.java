package support;

public class PendingPostsResponse {
}
