package app.support;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of posts (with the pinned ones apart and the page count), or the reply to a post or
 * comment being saved, whose Response is the saved post or the post's comments.
 */
public class PostResponse extends BaseResponse {
    /**
     * Kept as a raw element because its type depends on the call: a list of posts for a page, the
     * post's comments after a comment is saved.
     */
    @SerializedName("Response")
    private JsonElement response;
    @SerializedName("PinPosts")
    private List<Post> pinnedPosts;
    @SerializedName("Pages")
    private int totalPages;

    /**
     * Anything but a JSON array (null, an object or a primitive) gives a new empty list, so
     * callers never get null. The list is parsed again on every call.
     */
    private <T> List<T> list(TypeToken<List<T>> type) {
        if (response == null || !response.isJsonArray()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(response, type.getType());
    }

    public List<Post> getPosts() {
        return list(new TypeToken<List<Post>>() {
        });
    }

    public List<Comment> getComments() {
        return list(new TypeToken<List<Comment>>() {
        });
    }

    /**
     * Null when the reply has no PinPosts; an empty list is returned in its place.
     */
    public List<Post> getPinnedPosts() {
        return pinnedPosts == null ? new ArrayList<>() : pinnedPosts;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
