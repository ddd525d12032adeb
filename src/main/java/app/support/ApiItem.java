package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A POJO uses for parsing data from an online api.
 */
public class ApiItem implements Serializable {

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("IsTrue")
    private Boolean isTrue;

    /**
     * Returns a boxed value, so it can be null when "IsTrue" is absent.
     */
    public Boolean getIsTrue() {
        return isTrue;
    }

    /**
     * @return - the item title
     */
    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }

    /** The item title, as an answer option's text. */
    public String getText() {
        return title;
    }
}
