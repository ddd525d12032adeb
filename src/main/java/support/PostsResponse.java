package support;

import app.support.BaseResponse;

/**
 * Adds no fields; the posts reply is read through BaseResponse.
 */
public class PostsResponse extends BaseResponse {
}
