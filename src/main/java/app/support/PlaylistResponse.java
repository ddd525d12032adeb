/*
 * Gson model for one playlist entry, mapping the JSON's capitalised keys onto fields. Only image,
 * title and video URL are exposed through getters, while toString prints every field for logging.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistResponse {

    /**
     * Object-typed fields accept whatever JSON shape arrives. Gson fills them with its own maps,
     * lists, numbers or strings.
     */
    @SerializedName("PlayList")
    private Object playList;

    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("Description")
    private String description;

    @SerializedName("Views")
    private Object views;

    @SerializedName("Messages")
    private List<Object> messages;

    @SerializedName("UserPlaylistVideos")
    private Object userPlaylistVideos;

    @SerializedName("Title")
    private String title;

    /**
     * Gson matches each key exactly as written, including spellings such as "Extention". A key
     * absent from the JSON leaves an int at 0, a boolean at false and any reference at null.
     */
    @SerializedName("PlayListId")
    private int playListId;

    @SerializedName("Image")
    private String image;

    @SerializedName("IsFeatured")
    private boolean isFeatured;

    @SerializedName("VideoUrl")
    private String videoUrl;

    @SerializedName("IsFree")
    private boolean isFree;

    @SerializedName("Extention")
    private String extention;

    @SerializedName("WatchLater")
    private Object watchLater;

    @SerializedName("IsAvailable")
    private boolean isAvailable;

    @SerializedName("IsPaid")
    private boolean isPaid;

    @SerializedName("Id")
    private int id;

    public String getImage(){
        return image;
    }

    public String getTitle(){
        return  title;
    }
    public String getVideoUrl(){
        return  videoUrl;
    }

    @Override
    public String toString() {
        // Null fields print as 'null'. The text begins with "Response{" rather than the class
        // name.
        return
                "Response{" +
                        "playList = '" + playList + '\'' +
                        ",creationDate = '" + creationDate + '\'' +
                        ",description = '" + description + '\'' +
                        ",views = '" + views + '\'' +
                        ",messages = '" + messages + '\'' +
                        ",userPlaylistVideos = '" + userPlaylistVideos + '\'' +
                        ",title = '" + title + '\'' +
                        ",playListId = '" + playListId + '\'' +
                        ",image = '" + image + '\'' +
                        ",isFeatured = '" + isFeatured + '\'' +
                        ",videoUrl = '" + videoUrl + '\'' +
                        ",isFree = '" + isFree + '\'' +
                        ",extention = '" + extention + '\'' +
                        ",watchLater = '" + watchLater + '\'' +
                        ",isAvailable = '" + isAvailable + '\'' +
                        ",isPaid = '" + isPaid + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
