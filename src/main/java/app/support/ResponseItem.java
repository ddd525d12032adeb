/*
 * Holds one item deserialized by Gson. The capitalized JSON keys are mapped onto private fields,
 * and the getters expose them. Keys missing from the JSON leave strings null and numbers zero.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    /**
     * Declared as Object, so Gson fills it with its generic maps, lists or primitives, whatever
     * shape the JSON has.
     */
    @SerializedName("Quizzes")
    private Object quizzes;

    @SerializedName("Title")
    private String title;

    @SerializedName("TotalPlayLists")
    private int totalPlayLists;

    @SerializedName("Id")
    private int id;

    @SerializedName("Image")
    private String image;

    @SerializedName("Created")
    private String created;

    @SerializedName("Price")
    private float price;

    @SerializedName("PaymentUrl")
    private String paymentUrl;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public int getTotalPlayLists() {
        return totalPlayLists;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Builds a quoted key-value listing. Each helper call receives the value, the closing
        // quote and the next label, so labels and values alternate through to Price.
        StringBuilder builder = StringBuilderFactory.create("ResponseItem{quizzes = '");
        builder.append(this.quizzes);
        builder.append('\'');
        builder.append(",title = '");
        QuotedStringAppender.append(builder, this.title, '\'', ",playLists = '");
        QuotedIntAppender.append(builder, this.totalPlayLists, '\'', ",id = '");
        QuotedIntAppender.append(builder, this.id, '\'', ",image = '");
        QuotedStringAppender.append(builder, this.image, '\'', ",created = '");
        QuotedStringAppender.append(builder, this.created, '\'', ",Price = '");
        return builder.append(this.price).append('\'').append("}").toString();
    }
}
