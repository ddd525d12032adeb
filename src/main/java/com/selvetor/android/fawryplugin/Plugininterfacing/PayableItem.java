package com.selvetor.android.fawryplugin.Plugininterfacing;

import java.io.Serializable;

/**
 * An item the caller pays for, as FawrySdk.initialize receives it. Price and quantity are numeric
 * strings.
 */
public interface PayableItem extends Serializable {
    String getFawryItemDescription();

    String getFawryItemEarningRuleID();

    String getFawryItemHeight();

    String getFawryItemLength();

    String getFawryItemOriginalPrice();

    String getFawryItemPrice();

    String getFawryItemQuantity();

    /**
     * Reservation codes come as an array, while every other field is a single string.
     */
    String[] getFawryItemReservationCodes();

    String getFawryItemSKU();

    String getFawryItemVariantCode();

    String getFawryItemWeight();

    String getFawryItemWidth();
}
