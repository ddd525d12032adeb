package app.support;

/**
 * A reply whose Status the caller reads as a code (0 = done).
 */
public class ApiResponseWithCode extends BaseResponse {
}
