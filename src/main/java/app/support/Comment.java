package app.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A comment on a post or a live video, as the lists and the comment calls send it.
 */
public class Comment implements Serializable {
    /**
     * A missing Id reads as 0.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("UserId")
    private String userId;
    /**
     * The shown name comes from FirstName alone.
     */
    @SerializedName("FirstName")
    private String userName;
    @SerializedName("UserImage")
    private String userImage;
    @SerializedName("CreationTime")
    private String time;
    /**
     * Lower-case "text", unlike the capitalised keys; renaming it breaks both reading and sending
     * comments.
     */
    @SerializedName("text")
    private String comment;
    @SerializedName("Image")
    private String image;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImage() {
        return image;
    }
}
