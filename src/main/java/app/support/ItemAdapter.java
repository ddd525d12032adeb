/*
 * Gson model for one media list item. Each private field is filled by reflection from the JSON key
 * named in its SerializedName. The class exposes getters for some fields and setters for title and
 * description. The newKey value is reachable through three getters that return the same string,
 * and hasServerPath checks that it is non-empty. toString lists every field with a JSON-style
 * label.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class ItemAdapter {

    /**
     * Fields missing from the JSON keep their Java defaults: null for strings and objects, false
     * for booleans and 0 for ints.
     */
    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("Description")
    private String description;

    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a map, a list, a string,
     * a boolean, or a number read as Double.
     */
    @SerializedName("Messages")
    private Object messages;

    /**
     * Stored as a string, and Gson reads a numeric JSON value into it as text.
     */
    @SerializedName("Views")
    private String views;

    @SerializedName("Title")
    private String title;

    @SerializedName("PlayListId")
    private int playListId;

    @SerializedName("Image")
    private String image;

    @SerializedName("IsFeatured")
    private boolean isFeatured;

    @SerializedName("VideoUrl")
    private String videoUrl;

    @SerializedName("IsFree")
    private boolean isFree;

    @SerializedName("new_key")
    private String newKey;

    /**
     * The boolean field names keep the JSON capitalization, while their getters use the is prefix.
     */
    @SerializedName("IsDreamServer")
    private boolean IsDreamServer;


    @SerializedName("IsExternalServer")
    private boolean IsExternalServer;

    @SerializedName("IsExternalServer2")
    private boolean IsExternalServer2;

    @SerializedName("IsVimeo")
    private boolean IsVimeo;

    @SerializedName("Extention")
    private String extention;

    @SerializedName("IsAvailable")
    private boolean IsAvailable;

    @SerializedName("IsPaid")
    private boolean IsPaid;

    @SerializedName("Id")
    private int Id;

    @SerializedName("IsYoutube")
    private boolean IsYoutube;

    public String getDescription(){
        return description;
    }
    public int getId() {
        return Id;
    }
    public String getImage(){
        return image;
    }
    public boolean isYoutube(){
        return IsYoutube;
    }

    /**
     * Returns the same value as getNewKey and getServerPath.
     */
    public String getNewKeyValue(){
        return newKey;
    }
    public String getTitle() {
        return title;
    }
    public String getVideoUrl(){
        return videoUrl;
    }
    public boolean isDreamServer(){
        return IsDreamServer;
    }
    public boolean isExternalServer2(){
        return IsExternalServer2;
    }

    public  boolean isAvailable(){
        return IsAvailable;}
    public  boolean isFree(){
        return isFree;}
    public  boolean isPaid(){
        return IsPaid;}

    /**
     * Title and description are the only fields with setters, so they can be changed after
     * parsing.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getNewKey() {
        return newKey;
    }
    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes.
        return
                "ResponseItem{" +
                        "creationDate = '" + creationDate + '\'' +
                        ",description = '" + description + '\'' +
                        ",messages = '" + messages + '\'' +
                        ",views = '" + views + '\'' +
                        ",title = '" + title + '\'' +
                        ",playListId = '" + playListId + '\'' +
                        ",image = '" + image + '\'' +
                        ",isFeatured = '" + isFeatured + '\'' +
                        ",videoUrl = '" + videoUrl + '\'' +
                        ",isFree = '" + isFree + '\'' +
                        ",IsExternalServer = '" + IsExternalServer + '\'' +
                        ",IsExternalServer2 = '" + IsExternalServer2 + '\'' +
                        ",new_key = '" + newKey + '\'' +
                        ",IsDreamServer = '" + IsDreamServer + '\'' +
                        ",IsVimeo = '" + IsVimeo + '\'' +
                        ",extention = '" + extention + '\'' +
                        ",isAvailable = '" + IsAvailable + '\'' +
                        ",isPaid = '" + IsPaid + '\'' +
                        ",id = '" + Id + '\'' +
                        ",IsYoutube = '" + IsYoutube + '\'' +
                        "}";
    }

    /** A video kept on the streaming server under its own key (new_key). */
    public boolean hasServerPath() {
        // An empty string counts the same as a missing key, and both give false.
        return newKey != null && !newKey.isEmpty();
    }

    public String getServerPath() {
        return newKey;
    }
}
