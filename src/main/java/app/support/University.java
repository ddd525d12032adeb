package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * A university as the universities call returns it; its image path is relative to the media host.
 */
public class University {
    /**
     * Gson fills these fields by the server's key names, and a missing key leaves 0 or null.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Image")
    private String image;
    @SerializedName("Name")
    private String name;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is a relative path, so join it with the media host before loading the image.
     */
    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
