package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The featured-video call's envelope; Response is the featured video with its playlist.
 */
public class FeaturedVideosResponse extends BaseResponse {
    /**
     * The JSON key is the capitalised "Response". The field may be renamed; the annotation may
     * not.
     */
    @SerializedName("Response")
    private PlaylistResponse playlist;

    public PlaylistResponse getPlaylist() {
        return playlist;
    }
}
