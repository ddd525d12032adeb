/*
 * Gson model of a video list reply: a status, the Response array read into a list of ItemAdapter,
 * and a message. getVideos returns null when the JSON has no Response field, since Gson sets no
 * value for missing fields. toString prints all three fields, the list through its own toString.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosResponse {
    @SerializedName("Status")
    private int status;

    @SerializedName("Response")
    private List<ItemAdapter> videos;

    @SerializedName("Message")
    private String message;

    public List<ItemAdapter> getVideos() {
        return videos;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideosResponse{status = '");
        sb.append(status).append('\'').append(",response = '");
        sb.append(videos).append('\'').append(",message = '");
        sb.append(message).append('\'').append("}");
        return sb.toString();
    }
}
