/*
 * Combines a list of Cost entries into one total. getValue adds up the value of every cost, and
 * getDisplayedValue rounds that sum to two decimals and appends EGP. The value, title and
 * displayed value are all derived, so their setters change nothing. Only setCosts or a constructor
 * alters what is reported.
 */
package com.selvetor.android.fawryplugin.models;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.utils.MathUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TotalCost {

    public List<Cost> costs;

    public TotalCost(List<Cost> costs) {
        super();
        this.costs = costs;
    }


    /**
     * Starts with an empty list, so getValue returns 0 and getDisplayedValue gives "0.00 EGP".
     */
    public TotalCost() {
        super();
        costs = new ArrayList<>();
    }

    public List<Cost> getCosts() {
        return costs;
    }

    public String getDisplayedValue() {
        // Rounds half up to two places through BigDecimal. Costs of 10.5 and 4.25 give "14.75
        // EGP", and a total of 3 gives "3.00 EGP" because setScale keeps the trailing zeros.
        return MathUtils.round(getValue(), 2, BigDecimal.ROUND_HALF_UP) + " EGP";
    }

    public int getTitleResId() {
        return R.string.total_cost;
    }

    public double getValue() {

        double totalAmount = 0;

        // A null list, which the list constructor or setCosts can set, counts as a total of 0.
        if (costs != null && !costs.isEmpty()) {

            for (Cost cost : costs) {

                totalAmount += cost.getValue();

            }
        }

        return totalAmount;
    }

    public void setDisplayedValue(String displayedValue) {
        // Does nothing: the displayed value is derived from the costs
    }

    /**
     * A fixed text, separate from the resource id returned by getTitleResId.
     */
    public String getTitle() {
        return "total";
    }

    public void setTitle(String title) {
        // Does nothing
    }

    public void setValue(double value) {
        // Does nothing: the value is the sum of the costs
    }

    public void setCosts(List<Cost> costs) {
        this.costs = costs;
    }
}
