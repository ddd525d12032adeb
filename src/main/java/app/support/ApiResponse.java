package app.support;

/**
 * The reply to a post being deleted.
 */
public class ApiResponse extends BaseResponse {
}
