package app.support;

public class PostResponse {
}
