/*
 * Fills a two-column table with the order's cost lines and a total, taken from the shared
 * PaymentManager costs. populateRows looks up three named fees, adds each one that exists with a
 * non-zero price, then adds the total. addCostRow puts each entry into a row that has only one
 * cell, or opens a new row. The table must be found in onViewCreated before any rows are added.
 */
package app.support;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.cutomviews.CostView;

public class CostSummaryFragment extends Fragment{
    public View rootView;
    public TableLayout costTable;

    /**
     * The call order sets the table order: order amount, shipping, fixed fees, then the total,
     * which is always added.
     */
    public final void populateRows() {
        CostSummary costSummary = PaymentManager.getInstance().costs;

        CartItem orderAmountCost = findFee("order_amount", costSummary);

        if (orderAmountCost != null && orderAmountCost.price != 0)
            addCostRow(orderAmountCost);

        CartItem shippingFees = findFee("shipping_fees", costSummary);

        if (shippingFees != null && shippingFees.price != 0) {
            addCostRow(shippingFees);
        }

        CartItem fixedFees = findFee("fixed_fees", costSummary);

        if (fixedFees != null && fixedFees.price != 0)
            addCostRow(fixedFees);

        addCostRow(costSummary);
    }

    /**
     * Linear search by name. The first match wins, and null is returned when no item has that
     * name.
     */
    public final CartItem findFee(String feeName, CostSummary costSummary) {
        for (CartItem cartItem : costSummary.items)
            if (cartItem.name.equals(feeName))
                return cartItem;
        return null;
    }

    public final void addCostRow(Object data) {
        // find row which already has one item
        boolean newRow = true;
        int rowIndex = 0;
        // Keeps the last row that has exactly one cell, so a new entry fills that row's second
        // cell. Rows with zero or two cells are passed over.
        for (int i = 0; i < costTable.getChildCount(); i++) {
            if (costTable.getChildAt(i) instanceof TableRow) {
                if (((TableRow) costTable.getChildAt(i)).getChildCount() == 1) {
                    rowIndex = i;
                    newRow = false;
                }
            }
        }

        TableRow tableRow = null;
        // if new row needed create one
        if (newRow) {
            // The tag is the row's index in the table at the time it is created.
            tableRow = new TableRow(getActivity());
            tableRow.setTag(String.valueOf(costTable.getChildCount()));
            applyMargins(tableRow, true, false);
            costTable.addView(tableRow);
        } else {
            // get the row for cost to added to
            tableRow = (TableRow) costTable.getChildAt(rowIndex);
        }

        // Fees arrive as CartItem and the total as the CostSummary itself. A CartItem's count
        // holds a string resource id, as CustomerDataFragment passes one.
        boolean isTotal = (data instanceof CostSummary);
        String titleStr = null;
        String valueStr = null;
        double value = 0;

        if (!isTotal) {
            CartItem cartItem = (CartItem) data;
            titleStr = getString(cartItem.count);
            valueStr = MoneyFormatter.format(cartItem.price, 2, 4) + " EGP";
            value = cartItem.price;
        } else if (data instanceof CostSummary) {
            CostSummary costSummary = (CostSummary) data;
            titleStr = getString(R.string.total_cost);
            valueStr = MoneyFormatter.format(costSummary.getTotal(), 2, 4) + " EGP";
            value = costSummary.getTotal();
        }

        CostView costView = new CostView(getActivity(), titleStr, valueStr, value, isTotal);

        // For example, order amount and shipping fill row 0, so the total opens a new row and
        // spans 2. With order amount alone, the total joins that row with span 1.
        int span = 1;
        // the total occupies the whole row when it is the row's first item
        if (isTotal && tableRow.getChildCount() == 0) {
            span = 2;
        }
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.span = span;
        costView.setLayoutParams(params);

        // Replaces the row's layout params, so a row holding the total gets both top and bottom
        // margins.
        if (isTotal) {
            applyMargins(tableRow, true, true);
        }

        tableRow.addView(costView);
    }

    /**
     * Builds fresh layout params, so each call overwrites any margins set by an earlier call on
     * the same row.
     */
    public final void applyMargins(TableRow tableRow, boolean top, boolean bottom) {
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        if (top)
            params.topMargin = (int) getResources().getDimension(R.dimen.margin_top_between_table_rows);
        if (bottom)
            params.bottomMargin = (int) getResources().getDimension(R.dimen.margin_bottom_between_table_rows);
        tableRow.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cost,
                container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        costTable = (TableLayout) rootView.findViewById(R.id.cost_table_view);
        // Needs costTable assigned just above. Rows are added again each time the view is created.
        populateRows();
    }
}
