/*
 * A payment method offered to the merchant, with its fee settings and its enabled and selected
 * flags read from JSON, shown as a chooser row. The string code drives every derived value:
 * getType, getIcon and getHintResId each switch on the same three codes, CashOnDelivery,
 * PayAtFawry and PayUsingCC, and fall back to a sentinel for any other code. Unlike the other
 * chooser items, isSelected reports the server's selected flag.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements ChooserListDialogItemInterface {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("fixedFees")
    public double fixedFees;

    @SerializedName("percentageFees")
    public double percentageFees;

    @SerializedName("minPercentageFees")
    public double minPercentageFees;

    @SerializedName("maxPercentageFees")
    public double maxPercentageFees;

    @SerializedName("enable")
    public boolean enable;


    @SerializedName("selected")
    public boolean selected;


    /**
     * Gson never reads or writes static constants; these are the values getType returns.
     */
    @Expose(serialize = false, deserialize = false)
    public static final transient int PMT_AT_FAWRY_TYPE = 0;
    @Expose(serialize = false, deserialize = false)
    public static final transient int PMT_CREDIT_CARD_TYPE = 1;
    @Expose(serialize = false, deserialize = false)
    public static final transient int PMT_PAY_AT_DELIVERY_TYPE = 2;



    public boolean isEnable() {
        return enable;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public String getCode() {
        return code;
    }

    public double getFixedFees() {
        return fixedFees;
    }

    public double getMaxPercentageFees() {
        return maxPercentageFees;
    }

    public double getMinPercentageFees() {
        return minPercentageFees;
    }

    public String getName() {
        return name;
    }

    public double getPercentageFees() {
        return percentageFees;
    }

    /**
     * A null code throws NullPointerException, because a switch on a String calls its hashCode.
     * Unknown codes return -1, so check for it before using the result as a resource.
     */
    public int getHintResId() {
        switch (code) {
            case "CashOnDelivery":
                return R.string.pay_at_delivery_hint;
            case "PayAtFawry":
                return R.string.pay_at_fawry_hint;
            case "PayUsingCC":
                return R.string.pay_using_credit_card_hint;
        }
        return -1;
    }

    /**
     * Same mapping as getHintResId but for drawables. Unknown codes give 0, which is never a valid
     * resource ID, and a null code throws as it does there.
     */
    @Override
    public int getIcon() {
        switch (code) {
            case "CashOnDelivery":
                return R.drawable.payatdelivery;
            case "PayAtFawry":
                return R.drawable.atfawry;
            case "PayUsingCC":
                return R.drawable.visa;
        }
        return 0;

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFixedFees(int fixedFees) {
        this.fixedFees = fixedFees;
    }

    public void setMaxPercentageFees(double maxPercentageFees) {
        this.maxPercentageFees = maxPercentageFees;
    }

    public void setMinPercentageFees(double minPercentageFees) {
        this.minPercentageFees = minPercentageFees;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentageFees(double percentageFees) {
        this.percentageFees = percentageFees;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object getItemTag() {
        return this;
    }

    @Override
    public String getItemTitle() {
        return getName();
    }

    /**
     * Maps the code to the PMT constants: for example, PayAtFawry gives 0 and PayUsingCC gives 1.
     * Any other code gives -1, which matches no constant, and a null code throws
     * NullPointerException.
     */
    public int getType() {
        switch (code) {
            case "CashOnDelivery":
                return PMT_PAY_AT_DELIVERY_TYPE;
            case "PayAtFawry":
                return PMT_AT_FAWRY_TYPE;
            case "PayUsingCC":
                return PMT_CREDIT_CARD_TYPE;
        }
        return -1;

    }
}
