package support;

import app.support.BaseResponse;

/**
 * Adds no fields: the reply carries only what BaseResponse holds.
 */
public class UpdatePostResponse extends BaseResponse {
}
