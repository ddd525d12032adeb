package support;

import app.support.BaseResponse;

/**
 * Adds no fields of its own; every read goes through BaseResponse.
 */
public class RegisterUserResponse extends BaseResponse {
}
