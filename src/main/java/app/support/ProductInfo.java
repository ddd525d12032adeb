/*
 * Gson model of one cart line; it implements CartItem by returning its fields unchanged and keeps
 * every value, quantities and prices included, as a String. It can be built empty for Gson or
 * filled through the eleven-argument constructor.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class ProductInfo implements CartItem {
    public ProductInfo() {}

    /**
     * Values are stored as given, with no parsing or null checks; the array is kept by reference,
     * so later changes by the caller show through getReservationCodes.
     */
    public ProductInfo(String productSKU, String description, String quantity, String price, String originalPrice, String width, String height, String weight, String variantCode, String[] reservationCodes, String earningRuleId) {

        this.productSKU = productSKU;
        this.description = description;
        this.price = price;
        this.originalPrice = originalPrice;
        this.quantity = quantity;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.variantCode = variantCode;
        this.reservationCodes = reservationCodes;
        this.earningRuleId = earningRuleId;
    }

    @SerializedName("productSKU")
    private String productSKU;

    @SerializedName("description")
    private String description;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("price")
    private String price;

    @SerializedName("originalPrice")
    private String originalPrice;

    /**
     * A field left null is omitted from the JSON by a Gson instance that does not serialise nulls.
     */
    @SerializedName("width")
    private String width = null;

    @SerializedName("height")
    private String height = null;

    @SerializedName("length")
    private String length = null;

    @SerializedName("weight")
    private String weight = null;

    @SerializedName("variantCode")
    private String variantCode = null;

    /**
     * Starts empty rather than null, so an instance from the no-argument constructor, or from Gson
     * when the key is absent, returns a usable array.
     */
    @SerializedName("reservationCodes")
    private String[] reservationCodes = new String[0];

    @SerializedName("earningRuleId")
    private String earningRuleId = null;

    @Override
    public String getProductSKU() {
        return productSKU;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getQuantity() {
        return quantity;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getWidth() {
        return width;
    }

    @Override
    public String getHeight() {
        return height;
    }

    @Override
    public String getWeight() {
        return weight;
    }

    @Override
    public String getVariantCode() {
        return variantCode;
    }

    @Override
    public String[] getReservationCodes() {
        return reservationCodes;
    }

    @Override
    public String getEarningRuleId() {
        return earningRuleId;
    }
}
