package support;

import app.support.BaseResponse;

public class PlayListsResponse extends BaseResponse {
}
