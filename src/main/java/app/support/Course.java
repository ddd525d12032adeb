package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * One course of a university, as the courses and universities calls return it.
 */
public class Course {
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Image")
    private String image;
    @SerializedName("Price")
    private double price;
    @SerializedName("TotalPlayLists")
    private int totalPlayLists;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
