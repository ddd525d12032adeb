package support;

import com.google.gson.annotations.SerializedName;

/**
 * A scanned charge code, with the course, playlist and video it was scanned for.
 */
public class ChargeRequest {
    /**
     * The scanned code is sent under "QRCode"; all ids are strings. Fields left unset are null,
     * and Gson omits them by default.
     */
    @SerializedName("QRCode")
    private String barcode;
    @SerializedName("CourseId")
    private String courseId;
    @SerializedName("PlaylistId")
    private String playlistId;
    @SerializedName("VideoId")
    private String videoId;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
