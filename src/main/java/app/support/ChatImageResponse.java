package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The chat server's answer to an image upload.
 */
public class ChatImageResponse extends BaseResponse {
    /**
     * A primitive, so a reply without success reads as false.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
