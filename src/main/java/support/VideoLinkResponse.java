package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.support.BaseResponse;
import app.support.VideoItem;

public class VideoLinkResponse extends BaseResponse {
    /**
     * The list is read from the reply's "Response" key.
     */
    @SerializedName("Response")
    private List<VideoItem> data;

    public List<VideoItem> getData() {
        return data;
    }
}
