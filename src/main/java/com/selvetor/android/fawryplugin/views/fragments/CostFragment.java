/*
 * Builds the cost breakdown as a two-column table from the TotalCost held by FinancialTrxManager.
 * onViewCreated stores the root view, and initViews fills the table. Each cost is placed by
 * findLastOpenRowState: it reuses the last row that holds one cell, or else getOrCreateRow appends
 * a new row, so cells fill rows two at a time. Order amount, shipping fees and fixed fees appear
 * only when present and non-zero, and the total always comes last. redrawCostViews clears the
 * table and rebuilds it from the current totals.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.TotalCost;
import com.selvetor.android.fawryplugin.views.cutomviews.CostView;

/**
 * This fragment is used to show the cost breakdown table in the payment flow.
 */
public class CostFragment extends Fragment {

    /**
     * Both are assigned in onViewCreated and initViews. Every method that touches the table needs
     * them set first.
     */
    public TableLayout costTableLayout;
    public View rootView;

    /**
     * Tag under which ConfirmationFragment nests this fragment.
     */
    public static final String COST_FRAGMENT_TAG = "cost_fragment_tag";

    public final void populateCosts() {
        addAllCosts(FinancialTrxManager.getInstance().getTotalCost());
    }

    /**
     * Fixed display order; zero or missing entries are skipped. With all three non-zero: order
     * amount opens row 0, shipping fees fills the second cell of row 0, fixed fees opens row 1,
     * and the total takes the second cell of row 1.
     */
    public final void addAllCosts(TotalCost totalCost) {
        Cost orderAmountCost = findCost("order_amount", totalCost);
        if (orderAmountCost != null && orderAmountCost.getValue() != 0) {
            addCostView(orderAmountCost);
        }
        Cost shippingFeesCost = findCost("shipping_fees", totalCost);
        if (shippingFeesCost != null && shippingFeesCost.getValue() != 0)
            addCostView(shippingFeesCost);
        Cost fixedFeesCost = findCost("fixed_fees", totalCost);
        if (fixedFeesCost != null && fixedFeesCost.getValue() != 0)
            addCostView(fixedFeesCost);
        addCostView(totalCost);
    }

    /**
     * Linear search by code. Returns the first match, or null when no cost has that code.
     */
    public final Cost findCost(String toFind, TotalCost totalCost) {
        for (Cost cost : totalCost.getCosts()) {
            if (cost.getCode().equals(toFind))
                return cost;
        }
        return null;
    }

    /**
     * rowId is a child index into the table. A new row is attached to the table before any cell is
     * added to it.
     */
    public final TableRow getOrCreateRow(boolean isCreateNewRow, int rowId) {
        TableRow tableRow;
        if (isCreateNewRow) {
            tableRow = createNewRow();
            costTableLayout.addView(tableRow);
        } else
            tableRow = (TableRow) costTableLayout.getChildAt(rowId);
        return tableRow;
    }

    /**
     * For the total, the row's layout params are replaced with ones that carry both a top and a
     * bottom margin.
     */
    public final void addCostView(Object costObject) {

        Object[] rowManager = findLastOpenRowState();
        Boolean isCreateNewRow = (Boolean) rowManager[0];
        Integer rowId = (Integer) rowManager[1];

        TableRow costTableRow = getOrCreateRow(isCreateNewRow, rowId);
        CostView costView = createCostView(costTableRow, costObject);

        if (costObject instanceof TotalCost)
            applyRowMargins(costTableRow, true, true);

        costTableRow.addView(costView);

    }

    public final void initViews() {
        costTableLayout = rootView.findViewById(R.id.cost_table_view);
        populateCosts();
    }

    /**
     * The span is decided before the view joins the row. A total that lands in an empty row spans
     * both columns (span 2), as happens when every other cost is zero or missing; every other cell
     * spans one.
     */
    public final CostView createCostView(TableRow costTableRow, Object costObject) {
        String title = null;
        String value = null;
        double originalValue = 0;
        boolean totalCostFlag = costObject instanceof TotalCost;

        if (! totalCostFlag) {
            Cost cost = (Cost) costObject;
            title = getString(cost.getTitleResId());
            value = cost.getDisplayedValue();
            originalValue = cost.getValue();
        } else if (totalCostFlag) {
            TotalCost totalCost = (TotalCost) costObject;
            title = getString(totalCost.getTitleResId());
            value = totalCost.getDisplayedValue();
            originalValue = totalCost.getValue();
        }

        CostView costView = new CostView(getActivity(), title, value, originalValue, totalCostFlag);

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        int span = 1;

        if (totalCostFlag && costTableRow.getChildCount() == 0)
            span = 2;

        params.gravity = Gravity.CENTER;
        params.span = span;
        costView.setLayoutParams(params);

        return costView;
    }

    public final TableRow createNewRow() {
        TableRow costTableRow = new TableRow(getActivity());
        // The tag holds the row's index as a string, taken from the child count before the row is
        // added, so the first row gets "0".
        costTableRow.setTag(String.valueOf(costTableLayout.getChildCount()));
        applyRowMargins(costTableRow, true, false);
        return costTableRow;
    }

    /**
     * Returns {create-new flag, row index}. It scans every row and keeps the last one with exactly
     * one cell. If none has one cell, because the table is empty or every row is full, the flag
     * stays true and the index 0 is ignored by getOrCreateRow.
     */
    public final Object[] findLastOpenRowState() {
        Object[] rowManager = new Object[2];
        Integer rowId = 0;
        boolean createNewRows = true;
        for (int i = 0; i < costTableLayout.getChildCount(); i++) {
            if (costTableLayout.getChildAt(i) instanceof TableRow) {
                TableRow currentCostView = (TableRow) costTableLayout.getChildAt(i);

                if (currentCostView.getChildCount() == 1) {
                    rowId = i;
                    createNewRows = false;
                }
            }
        }

        rowManager[0] = createNewRows;
        rowManager[1] = rowId;
        return rowManager;
    }

    /**
     * Builds fresh params on every call, so any margin not requested is reset to zero rather than
     * kept.
     */
    public final void applyRowMargins(TableRow tableRow, boolean top, boolean bottom) {
        TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        if (top) {
            tableRowParams.topMargin = (int) getResources().getDimension(R.dimen.margin_top_between_table_rows);

        }
        if (bottom) {
            tableRowParams.bottomMargin = (int) getResources().getDimension(R.dimen.margin_bottom_between_table_rows);
        }

        tableRow.setLayoutParams(tableRowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cost, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initViews();
    }

    /**
     * removeAllViews must come first because addCostView only appends. Without it, the costs would
     * be added again after the old rows.
     */
    public void redrawCostViews() {
        costTableLayout.removeAllViews();
        populateCosts();
    }
}
