package app.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of books, with the video shown above the list and the id the favourite button sends.
 */
public class BooksResponse extends BaseResponse {
    /**
     * Null when the reply has no Response.
     */
    @SerializedName("Response")
    private List<Book> books;
    @SerializedName("VideoUrl")
    private String videoUrl;
    /**
     * Integer, so a reply without FavouriteId gives null rather than 0.
     */
    @SerializedName("FavouriteId")
    private Integer favouriteId;

    public List<Book> getBooks() {
        return books;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getFavouriteId() {
        return favouriteId;
    }
}
