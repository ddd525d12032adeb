/*
 * Gson model of a message. @SerializedName ties each field to its JSON key (lat, long, __v and _id
 * map to differently named fields), and @Expose marks every field for Gson's exposure filtering.
 * The constructor fills seven fields for building a message locally. id, version and updatedAt are
 * set only by deserialization and have no getters.
 */
package app.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageModel {

    @SerializedName("lat")
    @Expose
    private String latitude;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("long")
    @Expose
    private String longitude;
    @SerializedName("__v")
    @Expose
    private Integer version;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The parameter order is type, text, url, longitude, latitude, username, createdAt, so
     * longitude comes before latitude, unlike in the field list.
     */
    public MessageModel( String type,String text, String url, String longitude, String latitude, String username, String createdAt) {
        super();
        this.type = type;
        this.url = url;
        this.text = text;
        this.username = username;
        this.longitude = longitude;
        this.latitude = latitude;
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

}
