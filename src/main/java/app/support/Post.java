/*
 * Gson-filled post that can be passed around as a Serializable object. Getters mostly return raw
 * fields, and several fields are served under two names (getId and getPostId, getContent and
 * getPostText, getTime and getTimeAgo, getFirstName and getUserName, getImage and getPostImage).
 * The int react getters turn a missing value into -1 or 0. Fields without @Expose are still read
 * unless the Gson instance is built to require @Expose.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A community post or a live video, as the post and live lists send them (a live video's Title is
 * its YouTube link, Detailes its title text). Comment must also be Serializable, or serialising a
 * post that has comments throws NotSerializableException.
 */
public class Post implements Serializable {

    @SerializedName("Id")
    @Expose
    private Integer postId;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("text")
    private String text;
    @SerializedName("Image")
    private String image;
    @SerializedName("CreationTime")
    private String creationTime;
    /**
     * A missing IsFavoritePost key leaves this false.
     */
    @SerializedName("IsFavoritePost")
    private boolean favoritePost;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Detailes")
    @Expose
    private String details;
    /**
     * Stays null when the Comments key is absent.
     */
    @SerializedName("Comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("CreationDate")
    @Expose
    private String creationDate;
    @SerializedName("UserImage")
    @Expose
    private String userImage;
    /**
     * Integer rather than int, so an absent value stays null and the getters choose the default.
     */
    @SerializedName("ReactCount")
    @Expose
    private Integer reactCount;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("ReactType")
    @Expose
    private Integer reactType;

    public List<Comment> getComments() {
        return comments;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDetails() {
        return details;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Unboxes postId, so a post without an Id throws NullPointerException here, whereas getId
     * returns null.
     */
    public long getPostId() {
        return postId;
    }

    public Integer getReactCount() {
        return reactCount;
    }

    public Integer getReactType() {
        return reactType;
    }

    /**
     * Also returned by getVideoId.
     */
    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }

    public Integer getId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return firstName;
    }

    public String getPostText() {
        return text;
    }

    public String getContent() {
        return text;
    }

    public String getPostImage() {
        return image;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return creationTime;
    }

    public String getTimeAgo() {
        return creationTime;
    }

    /**
     * The user's own react type on the post, -1 when there is none.
     */
    public int getFavouriteId() {
        return reactType == null ? -1 : reactType;
    }

    /**
     * Same result as getFavouriteId.
     */
    public int getLikeStatus() {
        return reactType == null ? -1 : reactType;
    }

    public int getFavouriteCount() {
        // A missing ReactCount counts as 0.
        return reactCount == null ? 0 : reactCount;
    }

    /**
     * Same result as getFavouriteCount.
     */
    public int getLikesCount() {
        return reactCount == null ? 0 : reactCount;
    }

    public boolean isAddedToFavourite() {
        return favoritePost;
    }

    /**
     * Same value as isAddedToFavourite.
     */
    public boolean isFavourite() {
        return favoritePost;
    }

    /**
     * A live video's YouTube link.
     */
    public String getVideoId() {
        return title;
    }
}
