/*
 * One purchasable line item, used in two ways: as a PayableItem read through its getFawryItem
 * methods, and as a JSON object Gson writes into a bill's billItems list. Every value is held as a
 * String, price and quantity included. Bill.getBillItemsCost parses price and quantity as doubles,
 * so those two must hold numeric text. Optional fields default to null, and Gson by default leaves
 * null fields out of the JSON.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;

import com.google.gson.annotations.SerializedName;

public class BillItem implements PayableItem {
    @SerializedName("productSKU")
    public String productSKU;
    @SerializedName("description")
    public String description;
    /**
     * Kept as text: "12.50" parses to 12.5 in getBillItemsCost, while null or "12,50" makes that
     * sum throw.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("quantity")
    public String quantity;


    @SerializedName("width")
    public String width = null;
    @SerializedName("height")
    public String height = null;
    @SerializedName("length")
    public String length = null;

    @SerializedName("weight")
    public String weight = null;
    @SerializedName("variantCode")
    public String variantCode = null;

    /**
     * Defaults to an empty array rather than null, so the key is written as an empty list when no
     * codes are given. The full constructor can replace it with null.
     */
    @SerializedName("reservationCodes")
    public String[] reservationCodes = new String[0];

    /**
     * Returned by both getEarningRuleId and getFawryItemEarningRuleID.
     */
    @SerializedName("earningRuleId")
    public String earningRuleId = null;

    public String getEarningRuleId() {
        return earningRuleId;
    }

    /**
     * Each getFawryItem method returns its field unchanged, with no formatting or defaulting.
     */
    @Override
    public String getFawryItemDescription() {
        return description;
    }

    @Override
    public String getFawryItemEarningRuleID() {
        return earningRuleId;
    }

    @Override
    public String getFawryItemHeight() {
        return height;
    }

    @Override
    public String getFawryItemLength() {
        return length;
    }

    @Override
    public String getFawryItemOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getFawryItemPrice() {
        return price;
    }

    @Override
    public String getFawryItemQuantity() {
        return quantity;
    }

    @Override
    public String[] getFawryItemReservationCodes() {
        return reservationCodes;
    }

    @Override
    public String getFawryItemSKU() {
        return productSKU;
    }

    @Override
    public String getFawryItemVariantCode() {
        return variantCode;
    }

    @Override
    public String getFawryItemWeight() {
        return weight;
    }

    @Override
    public String getFawryItemWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getLength() {
        return length;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String[] getReservationCodes() {
        return reservationCodes;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEarningRuleId(String earningRuleId) {
        this.earningRuleId = earningRuleId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReservationCodes(String[] reservationCodes) {
        this.reservationCodes = reservationCodes;
    }

    public void setVariantCode(String variantCode) {
        this.variantCode = variantCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Leaves every field at its declared default.
     */
    public BillItem() {
    }

    /**
     * The parameter order is SKU, description, quantity, then price, so swapping the last two
     * arguments swaps the values without any error. All other fields keep their defaults.
     */
    public BillItem(String productSKU, String description, String quantity, String price) {
        this.productSKU = productSKU;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Takes no length argument, so length stays null. A null reservationCodes argument replaces
     * the empty-array default.
     */
    public BillItem(String productSKU, String description, String quantity, String price, String originalPrice, String width, String height, String weight, String variantCode, String[] reservationCodes, String earningRuleId) {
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
}
