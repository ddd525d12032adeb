package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the reply is read through what BaseResponse declares.
 */
public class ForgetPasswordResponse extends BaseResponse {
}
