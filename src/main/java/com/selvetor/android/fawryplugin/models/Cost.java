/*
 * One line of a cost breakdown, holding a title given either as text or as a string resource, a
 * code from the constants below naming which cost it is, and an amount. getDisplayedValue turns
 * the amount into a label in Egyptian pounds.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.utils.MathUtils;

import java.math.BigDecimal;

public class Cost {


    /**
     * Values for the code field, so entries can be told apart regardless of their title.
     */
    public static final String ORDER_AMOUNT = "order_amount";
    public static final String FIXED_FEES = "fixed_fees";
    public static final String COD_FEES = "cod_fees";
    public static final String SHIPPING_FEES = "shipping_fees";
    public static final String OTHER_FEES="other_fees";

    public static final double FIXED_FEES_FOR_PAYING_WITH_FAWRY = 10;
    public static final double FIXED_FEES_FOR_PAYING_WITH_CC = 15;


    public String title;
    public int titleResId;
    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double value;

    /**
     * Sets only titleResId and leaves title null, so readers must check which form was given.
     */
    public Cost(int titleResId, String code, double value) {
        this.titleResId = titleResId;
        this.value = value;
        this.code = code;

    }

    /**
     * Sets only the text title and leaves titleResId at 0.
     */
    public Cost(String title, String code, double value) {
        this.title = title;
        this.value = value;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public double getValue() {
        return value;
    }

    /**
     * Passes the value to MathUtils.round with two decimals and half-up rounding, then appends the
     * currency suffix.
     */
    public String getDisplayedValue(){
        return MathUtils.round(this.value, 2, BigDecimal.ROUND_HALF_UP) + " EGP";
    }

    public void setDisplayedValue(String fees) {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
