package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a video's chat (api/messages/GetByVideoId): Type 1 text, 2 audio, 3 image.
 */
public class ChatMessage {
    @SerializedName("Issued")
    private String issued;
    @SerializedName("Type")
    private int type;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Text")
    private String text;
    @SerializedName("Url")
    private String url;
    @SerializedName("VideoId")
    private int videoId;

    public ChatMessage(String userName, int videoId, String message, int type) {
        this.userName = userName;
        this.videoId = videoId;
        this.type = type;
        // Type 1 keeps the message as text; any other type keeps it as the url and leaves text
        // null.
        if (type == 1) text = message; else url = message;
    }

    public int getType() {
        return type;
    }

    public String getSender() {
        return userName;
    }

    public String getText() {
        return text;
    }

    /** The file's address; a path the server returned is read from the server. */
    public String getMediaPath() {
        // An http(s) address is used as is; "/f/a.jpg" becomes the server address plus "/f/a.jpg",
        // as server() drops its trailing "/".
        return url == null || url.startsWith("http") ? url : ApiConstants.server() + url;
    }
}
