/*
 * Shows one labelled amount line of a cost list. It inflates either the total layout or the plain
 * cost layout into itself, and keeps the numeric amount apart from the shown text so getValue can
 * return it.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class CostView extends LinearLayout {

    public boolean total;
    public double value;
    public FawryPluginCustomTextView labelView, valueView;

    /**
     * The fields are set before initViews because it chooses the layout from total. The string
     * value is what is shown, and value1 is what getValue returns.
     */
    public CostView(Context context, String label, String value, double value1, boolean total) {
        super(context);
        this.total = total;
        this.value = value1;
        initViews();
        // findViewById returns null when the inflated layout lacks that id, so text is set only on
        // views that exist.
        if (labelView != null)
            labelView.setText(label);
        if (valueView != null)
            valueView.setText(value);
    }

    /**
     * Views built from XML keep total false, so they always get the plain cost layout.
     */
    public CostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public CostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public final void initViews() {
        inflate(getContext(), total ? R.layout.total_cost_custom_view_layout : R.layout.cost_custom_view_layout, this);
        this.labelView = findViewById(R.id.amount_label_text_view);
        this.valueView = findViewById(R.id.amount_value_text_view);

    }

    public double getValue() {
        return value;
    }
}
