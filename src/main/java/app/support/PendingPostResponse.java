package app.support;

/**
 * A page of the posts that wait for a SuperAdmin's decision.
 */
public class PendingPostResponse extends PostResponse {
}
