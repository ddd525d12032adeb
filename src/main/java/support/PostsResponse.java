package support;

public class PostsResponse {
}
