/*
 * Gson-mapped message with type, video id, text and url, filled only through the constructor.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class SendResponse {
    @SerializedName("Type")
    private int type;
    @SerializedName("VideoId")
    private int videoId;

    public SendResponse(String text, int type, String url, int videoId) {
        this.type = type;
        this.videoId = videoId;
        this.text = text;
        this.url = url;
    }

    @SerializedName("Text")
    private String text;
    @SerializedName("Url")
    private String url;

    @Override
    public String toString() {
        // For type 2, videoId 7, text hi and url null this prints SendResponse{type = '2',videoId
        // = '7',text = 'hi',url = 'null'}.
        return "SendResponse{" +
            "type = '" + type + '\'' +
            ",videoId = '" + videoId + '\'' +
            ",text = '" + text + '\'' +
            ",url = '" + url + '\'' +
            "}";
    }
}
