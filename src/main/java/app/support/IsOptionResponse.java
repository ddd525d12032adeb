package app.support;

/**
 * The app options call's envelope.
 */
public class IsOptionResponse extends BaseResponse {
}
