package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the register reply is read through BaseResponse.
 */
public class RegisterResponse extends BaseResponse {
}
