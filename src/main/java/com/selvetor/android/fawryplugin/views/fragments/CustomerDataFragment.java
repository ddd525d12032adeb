/*
 * Collects the customer's email and mobile number, validates them, hands them to CustomerManager
 * and then opens the next checkout step through UiUtils.addFragmentToActivity. onViewCreated keeps
 * the inflated view and calls initUi, which binds the widgets and then takes one of two paths:
 * proceed at once with stored customer data, or wait for the continue button. Both paths use the
 * same email pattern and mobile check, and they stop at the first failing field, showing its error
 * in that field's layout. If the merchant offers shipping, the shipping step comes next. Otherwise
 * the order amount cost is built from the current bill items before the payment step is added.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.models.Bill;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.CustomerData;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer Data that gets filled by customers to be used inside Fawry SDK.
 *
 */

public class CustomerDataFragment extends BaseFragment {

    private FawryPluginCustomTextInputLayout emailLayout, phoneLayout;
    private FawryPluginCustomEditText emailEditText, phoneEditText;
    private FawryPluginCustomButton continueButton;
    /**
     * Set in onViewCreated before initUi runs, and bindViews reads every widget from it, so the
     * view lookups depend on that order.
     */
    private View rootView;

    /**
     * Initialize UI components.
     *
     * @param rootView rootView for this fragment.
     */
    @Override
    public void initUi(View rootView) {
        super.initUi(this.rootView);
        bindViews();
        // When customer input is skipped, the button is hidden and proceedWithStoredCustomer moves
        // on. If the stored data fails validation, the button is shown again so the user can enter
        // the data.
        if (FawryPluginAppClass.skipCustomerInput) {
            continueButton.setVisibility(View.INVISIBLE);
            proceedWithStoredCustomer();
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the two input layouts, their edit texts and the button by id. The layouts are kept
     * so that validation can attach error messages to them.
     */
    private void bindViews() {

        emailLayout = rootView.findViewById(R.id.email_text_input_layout);
        emailEditText = rootView.findViewById(R.id.email_edit_text);
        phoneLayout = rootView.findViewById(R.id.phone_text_input_layout);
        phoneEditText = rootView.findViewById(R.id.phone_edit_text);

        continueButton = rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before validation, so it is already closed when an error is
                // shown or the next step is added.
                UiUtils.hideSoftKeyBoard(getActivity(), continueButton);
                saveCustomerAndProceed();
            }
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.customer_data_stepper_header);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // keep the root view for the view lookups in initUi
        rootView = view;
        initUi(rootView);
    }

    /**
     * validate email and phone fields.
     *
     * @return true if it's valid and false if there is any validation error.
     */
    private boolean validateInputFields() {
        // Starts as false and only the final branch sets it, so any failed check returns false.
        boolean valid = false;

        String emailStr = emailEditText.getText().toString().trim();
        String mobileStr = phoneEditText.getText().toString().trim();

        if (emailStr.isEmpty() || !emailStr.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            UiUtils.setTextInputLayoutErrorMessage(emailLayout, getString(R.string.mail_validation_error_message));
        }
        // else if mobile number is not valid
        else if (!MyFawryUtils.isValidMobileNumber(mobileStr)) {
            UiUtils.setTextInputLayoutErrorMessage(phoneLayout, getString(R.string.mobile_number_validation_error_message));
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * validate stored email and phone fields.
     *
     * @return true if it's valid and false if there is any validation error.
     */
    private boolean validateStoredCustomerData() {
        // Returns false when the manager or its customer data is null, and
        // proceedWithStoredCustomer then shows the continue button so the user can type the data
        // instead.
        boolean valid = false;
        if (CustomerManager.getInstance() != null && CustomerManager.getInstance().getCustomerData() != null) {

            String emailStr = CustomerManager.getInstance().getCustomerData().getEmail();
            String mobileStr = CustomerManager.getInstance().getCustomerData().getMobileNumber();

            if (emailStr.isEmpty() || !emailStr.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
                UiUtils.setTextInputLayoutErrorMessage(emailLayout, getString(R.string.mail_validation_error_message));
            }
            // else if mobile number is not valid
            else if (!MyFawryUtils.isValidMobileNumber(mobileStr)) {
                UiUtils.setTextInputLayoutErrorMessage(phoneLayout, getString(R.string.mobile_number_validation_error_message));
            } else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * move to the next step with the stored customer data
     */
    private void proceedWithStoredCustomer() {
        // On success the next step is added with no user action. On failure, any error message
        // stays on its field and the button becomes visible.
        if (validateStoredCustomerData()) {
            if (MerchantManager.getInstance().isMerchantHasShippingOption()) {
                UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new ShippingFragment(), false, true, "shipping_fragment_tag");
            } else {
                addBillItemsCost();
                UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new PaymentFragment(), false, true, PaymentFragment.PAYMENT_FRAGMENT_TAG);
            }
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * move to the next step with the provided customer data by user
     */
    private void saveCustomerAndProceed() {
        if (validateInputFields()) {
            // Builds CustomerData from the same trimmed text that passed validation, so
            // surrounding spaces never reach the stored values.
            CustomerData customerData = new CustomerData(emailEditText.getText().toString().trim(), phoneEditText.getText().toString().trim());
            CustomerManager.getInstance().setCustomerData(customerData);

            if (MerchantManager.getInstance().isMerchantHasShippingOption()) {
                UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new ShippingFragment(), false, true, "shipping_fragment_tag");
            } else {
                // The order amount cost must be registered before PaymentFragment is added,
                // because that step computes percentage fees from FinancialTrxManager's order
                // amount cost.
                addBillItemsCost();
                UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new PaymentFragment(), false, true, PaymentFragment.PAYMENT_FRAGMENT_TAG);
            }
        }
    }

    /**
     * Copies the manager's bill items into a new list, wraps them in a Bill and registers the bill
     * total as the "order_amount" cost. An AppException is only printed, and the flow still moves
     * on to the payment step.
     */
    private void addBillItemsCost() {
        List<BillItem> billItems = new ArrayList<>();
        billItems.addAll(FinancialTrxManager.getInstance().getBillItems());
        Bill bill = new Bill(billItems);
        try {
            FinancialTrxManager.getInstance().addOrderAmountCost(new Cost(R.string.cost_order_amount, "order_amount", bill.getBillItemsCost()));
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

}
