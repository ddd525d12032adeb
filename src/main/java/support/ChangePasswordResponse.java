package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the reply is read only through BaseResponse.
 */
public class ChangePasswordResponse extends BaseResponse {
}
