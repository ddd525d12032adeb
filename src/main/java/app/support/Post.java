package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Comment must also be Serializable, or serialising a post that has comments throws
 * NotSerializableException.
 */
public class Post implements Serializable {

    @SerializedName("Id")
    @Expose
    private long postId;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Gson matches this key verbatim, so changing its spelling leaves details null.
     */
    @SerializedName("Detailes")
    @Expose
    private String details;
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
     * Boxed so that a missing key reads as null rather than 0. The same applies to reactType.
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

    public long getPostId() {
        return postId;
    }

    public Integer getReactCount() {
        return reactCount;
    }

    public Integer getReactType() {
        return reactType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }
}
