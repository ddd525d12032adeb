package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * One book of the shop list: its title, description, cover image path and shop page.
 */
public class Book {
    /**
     * Gson leaves any field null when the reply omits it.
     */
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    /**
     * A stored path, joined by the lists to the server address.
     */
    @SerializedName("Image")
    private String image;
    @SerializedName("Url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
