package app.support;

import com.google.gson.annotations.SerializedName;

public class ReactResponse extends BaseResponse {
    /**
     * Left untyped, so the caller gets whatever Gson builds for Response (maps, lists, doubles or
     * strings).
     */
    @SerializedName("Response")
    private Object data;

    public Object getData() {
        return data;
    }
}
