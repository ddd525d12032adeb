/*
 * Gson request body with the keys VideoId, CourseId, PlaylistId and QRCode, filled only through
 * setters. Fields left unset stay null, and Gson leaves null fields out of its output by default.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequest {

    @SerializedName("VideoId")
    @Expose
    private String videoId;
    @SerializedName("CourseId")
    @Expose
    private String courseId;
    @SerializedName("PlaylistId")
    @Expose
    private  String playlistId;
    @SerializedName("QRCode")
    @Expose
    private  String qrCode;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
