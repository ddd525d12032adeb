package app.support;

public class PendingPostResponse {
}
