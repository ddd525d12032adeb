/*
 * Gson model of one PDF entry, mapped from capitalized JSON keys. Only the id, price, title, url
 * and the free and paid flags have getters.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdfItem {

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("UserImage")
    @Expose
    private String userImage;


    @SerializedName("UserId")
    @Expose
    private String userId;


    @SerializedName("CreationTime")
    @Expose
    private String creationTime;


    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Url")
    @Expose
    private String url;

    @SerializedName("IsFree")
    private boolean free;

    @SerializedName("IsPaid")
    private boolean paid;


    /**
     * The price is kept as a string, exactly as received.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isPaid() {
        return paid;
    }
}
