/*
 * Shows the customer-data step of a checkout: a form with email and phone fields and a continue
 * button. It can also record the basket total as the order-amount cost that the cost summary
 * shows.
 */
package app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;

import java.util.ArrayList;

public class CustomerDataFragment extends BasketPresenter {
    public View rootView;
    public FawryPluginCustomEditText emailInput;
    public FawryPluginCustomEditText phoneInput;
    public FawryPluginCustomButton continueButton;
    public FawryPluginCustomTextInputLayout emailLayout;
    public FawryPluginCustomTextInputLayout phoneLayout;

    @Override
    public String getTitle() {
        return getString(R.string.customer_data_stepper_header);
    }

    /**
     * Copies PaymentManager's items into a new list, totals them through BillPayload, and stores
     * the result under the name order_amount, which CostSummaryFragment looks up. If computeTotal
     * throws ErrorInfo, the trace is printed and no cost is set.
     */
    public final void addOrderAmountCost() {
        ArrayList<ProductInfo> billItems = new ArrayList<>();
        billItems.addAll(PaymentManager.getInstance().items);
        BillPayload billPayload = new BillPayload(billItems);
        try {
            PaymentManager.getInstance().setCost(new CartItem(R.string.cost_order_amount, "order_amount", billPayload.computeTotal()));
        } catch (ErrorInfo errorInfo) {
            errorInfo.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customer_data,
                container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // BasketPresenter's bindViews gets the same root view before the fields below are looked
        // up.
        super.bindViews(rootView);
        emailLayout = rootView.findViewById(R.id.email_text_input_layout);
        emailInput = rootView.findViewById(R.id.email_edit_text);
        phoneLayout = rootView.findViewById(R.id.phone_text_input_layout);
        phoneInput = rootView.findViewById(R.id.phone_edit_text);
        continueButton = rootView.findViewById(R.id.continue_button);
        // The click listener is given this fragment, and the button is made visible
        // unconditionally below.
        continueButton.setOnClickListener(new CheckoutClickListener(this));
        int flag = ApiConstants.flag;
        continueButton.setVisibility(View.VISIBLE);
    }
}
