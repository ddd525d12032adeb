package app.support;

/**
 * The reply to a live video being removed.
 */
public class DeleteResponse extends BaseResponse {
}
