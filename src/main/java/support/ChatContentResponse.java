package support;

import com.google.gson.annotations.SerializedName;

import app.support.BaseResponse;

/**
 * One file stored by api/file/UploadChatContent: the path it is served at.
 */
public class ChatContentResponse extends BaseResponse {
    /**
     * Read from the "Url" key of the reply.
     */
    @SerializedName("Url")
    private String url;

    public String getUrl() {
        return url;
    }
}
