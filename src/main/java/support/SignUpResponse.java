package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the sign-up reply is read through BaseResponse.
 */
public class SignUpResponse extends BaseResponse {
}
