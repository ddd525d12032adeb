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
    @SerializedName("Description")
    private String description;
    /**
     * A double, not an exact decimal; a missing Price reads as 0.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("TotalPlayLists")
    private int totalPlayLists;
    /**
     * Null when the reply has no PaymentUrl.
     */
    @SerializedName("PaymentUrl")
    private String paymentUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The course's name is its title. */
    public String getName() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
