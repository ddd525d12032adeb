/*
 * Lets the user choose a payment method, collects card details when the method's type is 1, keeps
 * the payment fee and cash-on-delivery costs in FinancialTrxManager in step with that choice, and
 * then adds the confirmation step. onViewCreated stores the root view and calls initUi, which
 * binds the continue button, the method picker and the card fields, then nests a CostFragment for
 * the totals. A pick in the chooser dialog goes through onChooserListItemClick to
 * selectPaymentMethod. That method checks delivery limits and updates the hint, the card section,
 * the COD cost and the fees, then asks the host to redraw its cost views. The card text watchers
 * call back into the listener methods to move focus and to record the detected card type, which
 * card validation later reads.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.managers.ShippingManager;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.DeliveryDataModel;
import com.selvetor.android.fawryplugin.models.PaymentMethod;
import com.selvetor.android.fawryplugin.models.WalletAccount;
import com.selvetor.android.fawryplugin.utils.CreditCardCVVTextWatcher;
import com.selvetor.android.fawryplugin.utils.CreditCardExpiryDateTextWatcher;
import com.selvetor.android.fawryplugin.utils.CreditCardNumberTextWatcher;
import com.selvetor.android.fawryplugin.utils.Logger;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;
import com.selvetor.android.fawryplugin.views.dialogs.CustomChooserListDialog;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListDialogItemInterface;
import com.selvetor.android.fawryplugin.views.interfaces.ChooserListItemOnClickInterface;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardNumberListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeFinancialServiceTypeListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardNumberListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteExpiryDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCostChange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Payment Method Selection for payment that gets used inside Fawry SDK,
 * it gets updated according to the user selected plans.
 *
 */

public class PaymentFragment extends BaseFragment implements OnCompleteExpiryDateListener, ChooserListItemOnClickInterface,
        OnChangeCardDateListener, OnCompleteCardDateListener, OnChangeCardNumberListener, OnChangeFinancialServiceTypeListener,
        OnCompleteCardNumberListener {
    /**
     * Tag that CustomerDataFragment passes when it adds this fragment.
     */
    public static final String PAYMENT_FRAGMENT_TAG = "payment_fragment_tag";

    private View rootView;

    /**
     * Reloaded from MerchantManager each time the payment method field is tapped.
     */
    private List<PaymentMethod> paymentMethods;

    /**
     * Null until the user picks a method. Because it lives on the fragment instance,
     * initPaymentMethodViews and initCardDetails restore the hint and card section from it when
     * the view is rebuilt.
     */
    private PaymentMethod selectedPaymentMethod;

    private FawryPluginCustomTextInputLayout paymentMethodLayout;
    private FawryPluginCustomEditText paymentMethodEditText;
    private View paymentMethodHintContainer;
    private FawryPluginCustomTextView paymentMethodHintTextView;

    private View cardDetailsCardView;
    private FawryPluginCustomTextInputLayout cardNumberLayout, cardExpiryLayout, cardCvvLayout;
    private FawryPluginCustomEditText cardNumberEditText,
            cardExpiryEditText, cardCvvEditText;
    private ImageView cvvHelpIconImageView, cvvHelpImageView;

    /**
     * Null unless the host implements OnCostChange, and in that case the redraw request after a
     * selection is skipped.
     */
    private OnCostChange costChangeListener;

    private FawryPluginCustomButton continueButton;

    @Override
    public String getTitle() {
        return getString(R.string.payment_stepper_title);
    }

    @Override
    public void initUi(View rootView) {
        super.initUi(this.rootView);

        continueButton = this.rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.hideSoftKeyBoard(getActivity(), continueButton);
                if (validatePaymentMethod()) {
                    // Type 1 stores the typed card as the wallet account. Every other type sets it
                    // to null, so a card entered before switching methods is not carried forward.
                    if (selectedPaymentMethod.getType() == 1) {
                        storeWalletAccount();
                    } else
                        FinancialTrxManager.getInstance().setWalletAccount(null);
                    goToConfirmation();
                }
            }
        });

        // Binds the picker and card views before the CostFragment is nested into
        // total_payments_card_view.
        initPaymentMethodViews();

        initCardDetails();

        // add Costs
        addCostFragment();

    }

    private void initPaymentMethodViews() {
        paymentMethodLayout = rootView.findViewById(R.id.payment_method_text_input_layout);
        paymentMethodEditText = rootView.findViewById(R.id.payment_method_edit_text);
        paymentMethodHintContainer = rootView.findViewById(R.id.payment_method_hint_container);
        paymentMethodHintTextView = rootView.findViewById(R.id.payment_method_hint_text_view);
        // The hint area is shown only when a method is already selected; updatePaymentHint can
        // still hide it if that method has no hint.
        paymentMethodHintContainer.setVisibility(selectedPaymentMethod == null ? View.GONE : View.VISIBLE);
        if (selectedPaymentMethod != null) {
            updatePaymentHint();
        }
        paymentMethodEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The valid methods are fetched again on each tap. An AppException is only
                // printed, and then no dialog opens.
                try {
                    paymentMethods = MerchantManager.getInstance().getValidMerchantPaymentMethods();
                    showChooserDialog(paymentMethods, getString(R.string.payment_method_spinner_title));
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rejects only a type 2 (cash on delivery) method, and only when a delivery option is selected
     * whose COD fees violate its allowed range. It shows a toast naming both. Any other case,
     * including no selected delivery option, is allowed.
     */
    private boolean isPaymentMethodAllowed(PaymentMethod paymentMethod) {
        DeliveryDataModel deliveryDataModel = ShippingManager.getInstance().getSelectedDeliveryDataModel();
        if (deliveryDataModel != null) {
            if (paymentMethod.getType() == 2) {
                if (deliveryDataModel.isCodFeesViolateAllowedRange()) {
                    Toast.makeText(getActivity(), paymentMethod.getName() + " isn't supported by the " + deliveryDataModel.getName(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }

    private void initCardDetails() {
        cardDetailsCardView = rootView.findViewById(R.id.card_details_card_view);
        // The card section is visible only while the selected method has type 1.
        cardDetailsCardView.setVisibility(selectedPaymentMethod != null &&
                selectedPaymentMethod.getType() == 1 ?
                View.VISIBLE : View.GONE);
        cardNumberLayout = rootView.findViewById(R.id.card_number_text_input_layout);
        cardNumberEditText = rootView.findViewById(R.id.card_number_edit_text);
        cardExpiryLayout = rootView.findViewById(R.id.card_expiry_date_text_input_layout);
        cardExpiryEditText = rootView.findViewById(R.id.card_expiry_date_edit_text);

        cardCvvLayout = rootView.findViewById(R.id.card_cvv_text_input_layout);
        cardCvvEditText = rootView.findViewById(R.id.card_cvv_edit_text);

        cvvHelpIconImageView = rootView.findViewById(R.id.cvv_help_icon_image_view);
        cvvHelpImageView = rootView.findViewById(R.id.cvv_help_image_view);

        // For Arabic, the help icon is mirrored horizontally by rotating it 180 degrees around the
        // Y axis.
        if (FawrySdk.language.getValue().equals(FawrySdk.Language.AR.getValue())) {
            cvvHelpIconImageView.setRotationY(180f);
        }

        cvvHelpIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvvHelpImageView.setVisibility(View.VISIBLE);
            }
        });
        disableCardFieldSelection();

        addCardInputWatchers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // keep the root view for the view lookups in initUi
        this.rootView = view;

        initUi(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears this step's payment method and the anonymous payment request parameter from the
        // shared manager. applyPaymentFees(null) then writes 0 into the fixed cost, so this step's
        // fee does not remain in the totals.
        FinancialTrxManager.getInstance().setPaymentMethod(null);
        FinancialTrxManager.getInstance().setAnonymousPaymentMigsRequestParam(null);
        applyPaymentFees(null);
    }

    /**
     * check if the host implements OnCostChange to notify it when needed
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCostChange)
            costChangeListener = (OnCostChange) context;
    }

    @Override
    public void onAttach(Activity activity) {
        // The Activity overload runs the same check, so the listener is set through whichever
        // attach callback the framework delivers.
        super.onAttach(activity);
        if (activity instanceof OnCostChange)
            costChangeListener = (OnCostChange) activity;
    }

    private void disableCardFieldSelection() {
        MyFawryUtils.disableEdiTextSelectionActions(cardNumberEditText);
        MyFawryUtils.disableEdiTextSelectionActions(cardExpiryEditText);
        MyFawryUtils.disableEdiTextSelectionActions(cardCvvEditText);
    }

    /**
     * Called only after validation succeeds for a type 1 method. Spaces are stripped from the
     * number, so "1234 5678 9012 3456" becomes "1234567890123456", and the expiry "05/27" splits
     * on '/' into month "05" and year "27".
     */
    private void storeWalletAccount() {

        WalletAccount walletAccount = new WalletAccount();
        walletAccount.setAccountNumber(cardNumberEditText.getText().toString().trim().replace(" ", ""));

        String[] mmyy = cardExpiryEditText.getText().toString().trim().split(String.valueOf('/'));
        walletAccount.setExpiryDateMonth(mmyy[0]);
        walletAccount.setExpiryDateYear(mmyy[1]);
        walletAccount.setCvv(cardCvvEditText.getText().toString().trim());

        FinancialTrxManager.getInstance().setWalletAccount(walletAccount);
    }

    /**
     * No selection puts the error on the picker. Type 1 defers to card validation, and any other
     * type is valid without further checks.
     */
    private boolean validatePaymentMethod() {
        boolean valid = false;
        if (selectedPaymentMethod == null) {
            // show error
            UiUtils.setTextInputLayoutErrorMessage(paymentMethodLayout, getString(R.string.select_payment_method));
        }
        // validate card data
        else if (selectedPaymentMethod.getType() == 1) {
            valid = validateCardDetails();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Checks run in this order: card number, then expiry, then CVV, and only the first failure
     * gets an error message. The card number needs exactly 16 digits once spaces are removed, plus
     * a card type other than UNDEFINED as reported by the number watcher.
     */
    private boolean validateCardDetails() {
        boolean valid = false;

        String cardNumber = cardNumberEditText.getText().toString().replace(" ", "").trim();
        String cvcNumber = cardCvvEditText.getText().toString();
        // With the slash removed, "13/27" becomes "1327". Its length of 4 passes, but month 13
        // fails the 1 to 12 range, and "00/27" fails the same way with month 0.
        String expiryDate = cardExpiryEditText.getText().toString().replace("/", "").trim();

        boolean cardNumberValid = cardNumber != null && cardNumber.length() == 16;
        // The CVV is not trimmed, so it must be exactly three characters as typed.
        boolean cvcValid = cvcNumber != null && cvcNumber.length() == 3;
        boolean expiryDateValid = expiryDate != null && expiryDate.length() == 4;
        boolean monthsValid = expiryDateValid ? (Integer.valueOf(expiryDate.substring(0, 2)) > 0
                && Integer.valueOf(expiryDate.substring(0, 2)) < 13) : false;

        if (cardNumberValid && getFinancialServiceType() != MyFawryUtils.FinancialServiceType.UNDEFINED) {
            if (!expiryDateValid || !monthsValid || isCardExpired()) {
                UiUtils.setTextInputLayoutErrorMessage(cardExpiryLayout, getString(R.string.invalid_value_card_exp_date));
            } else if (!cvcValid) {
                UiUtils.setTextInputLayoutErrorMessage(cardCvvLayout, getString(R.string.invalid_value_card_cvc));
            } else {
                valid = cardNumberValid && cvcValid && expiryDateValid;
            }

        } else {
            UiUtils.setTextInputLayoutErrorMessage(cardNumberLayout, getString(R.string.invalid_value_card_number));
        }

        return valid;
    }

    /**
     * A text that fails strict parsing leaves outOfDate false, so such input is rejected only by
     * the length and month checks. With "yy", SimpleDateFormat places the two-digit year within 80
     * years before and 20 years after the time the formatter is created.
     */
    private boolean isCardExpired() {
        String dateString = cardExpiryEditText.getText().toString();
        // Strict parsing rejects months such as 13. The card stays valid until the end of its
        // expiry month, so "05/24" counts as expired from the first day of June 2024.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        sdf.setLenient(false);
        boolean outOfDate = false;
        try {
            Date date = sdf.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            outOfDate = !calendar.getTime().after(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outOfDate;
    }

    private void goToConfirmation() {
        UiUtils.addFragmentToActivity((AppCompatActivity) getActivity(), new ConfirmationFragment(), false, true);
        // Records the chosen method in FinancialTrxManager for the confirmation step to use.
        FinancialTrxManager.getInstance().setPaymentMethod(selectedPaymentMethod);
    }

    private MyFawryUtils.FinancialServiceType getFinancialServiceType() {
        // Returns the type last reported by the card number watcher through
        // notifyFinancialServiceTypeChanged.
        return FinancialTrxManager.getInstance().getFinancialServiceType();
    }

    private void selectPaymentMethod(PaymentMethod paymentMethod) {
        // Picking a method with the same item title again does nothing, so fees and card fields
        // are not reset. A method that isPaymentMethodAllowed rejects leaves the previous
        // selection in place.
        if (selectedPaymentMethod == null || !selectedPaymentMethod.getItemTitle().equals(paymentMethod.getItemTitle())) {
            if (isPaymentMethodAllowed(paymentMethod)) {
                selectedPaymentMethod = paymentMethod;
                paymentMethodEditText.setText(selectedPaymentMethod.getItemTitle());
                updateForPaymentMethod();
            }
        }
    }

    /**
     * Updates the hint, runs the type-specific update, applies fees and finally asks the host to
     * redraw, so the cost views read the fee and COD values already written.
     */
    private void updateForPaymentMethod() {
        updatePaymentHint();
        switch (selectedPaymentMethod.getType()) {
            case 2:
                // cash on delivery
                updateForCashOnDelivery();
                break;

            case 1:
                showCardDetails();
                break;
            case 0:
            default:
                updateForNoCardMethod();
                break;
        }

        applySelectedPaymentFees();

        if (costChangeListener != null)
            costChangeListener.redrawCostViews();
    }

    private void updatePaymentHint() {
        // A hint id of -1 means the method has no hint, and the hint area is hidden.
        if (selectedPaymentMethod.getHintResId() != -1) {
            paymentMethodHintContainer.setVisibility(View.VISIBLE);
            String hintText = getString(selectedPaymentMethod.getHintResId());
            paymentMethodHintTextView.setText("     " + getString(selectedPaymentMethod.getHintResId()));
        } else
            paymentMethodHintContainer.setVisibility(View.GONE);
    }

    /**
     * Resets the COD cost and hides the card section, which also clears the card fields.
     */
    private void updateForNoCardMethod() {
        applySelectedPaymentFees();
        updateCodCost();
        setCardDetailsVisible(false);
    }

    private void showCardDetails() {
        applySelectedPaymentFees();
        updateCodCost();
        setCardDetailsVisible(true);
    }

    /**
     * Hiding clears the number, expiry and CVV fields, so choosing a card method again starts with
     * empty fields.
     */
    private void setCardDetailsVisible(boolean visible) {
        if (visible)
            cardDetailsCardView.setVisibility(View.VISIBLE);
        else {
            cardDetailsCardView.setVisibility(View.GONE);
            cardNumberEditText.setText("");
            cardCvvEditText.setText("");
            cardExpiryEditText.setText("");
        }
    }

    private void updateForCashOnDelivery() {
        applySelectedPaymentFees();
        updateCodCost();
        setCardDetailsVisible(false);
    }

    /**
     * COD extra fees from the selected delivery option are added only for a type 2 method with a
     * delivery option selected. Every other case resets the COD cost.
     */
    private void updateCodCost() {
        if (selectedPaymentMethod == null || selectedPaymentMethod.getType() != 2) {
            FinancialTrxManager.getInstance().resetCODCost();
        } else {
            DeliveryDataModel deliveryDataModel = ShippingManager.getInstance().getSelectedDeliveryDataModel();
            if (deliveryDataModel != null && selectedPaymentMethod.getType() == 2)
                FinancialTrxManager.getInstance().addCODCost(deliveryDataModel.getCashOnDeliveryExtraFees());
            else {
                FinancialTrxManager.getInstance().resetCODCost();
            }
        }
    }

    private void addCostFragment() {
        CostFragment costFragment = new CostFragment();
        // Nests the cost summary into total_payments_card_view under the tag "cost_fragment_tag".
        UiUtils.addFragmentToFragment(this, R.id.total_payments_card_view, costFragment, false, "cost_fragment_tag");
    }

    private void showChooserDialog(List<? extends ChooserListDialogItemInterface> items, String title) {
        CustomChooserListDialog alertDialog = (CustomChooserListDialog) CustomChooserListDialog.getChooserListDialog(getActivity(), this, title, 0, items);
        // A null or empty list shows a generic toast instead of opening the dialog.
        if (items == null || items.isEmpty()) {
            Toast.makeText(getActivity(), "error occurred", Toast.LENGTH_SHORT).show();
        } else {
            alertDialog.show();
        }
    }

    @Override
    public void onChooserListItemClick(Object item) {
        // Items that are not PaymentMethod instances are ignored.
        if (item instanceof PaymentMethod)
            selectPaymentMethod((PaymentMethod) item);
    }

    @Override
    public void onCompleteExpiryDateListener() {
        Logger.log("onCompleteExpiryDateListener()");
        // The focus chain runs from card number to expiry to CVV: a complete number moves focus to
        // expiry, a complete expiry moves it to CVV, and a complete date moves it to the continue
        // button.
        cardCvvEditText.requestFocus();

    }

    @Override
    public void notifyCardDateChanged() {
        Logger.log("notifyCardDateChanged()");

    }

    @Override
    public void notifyCardDateCompleted() {
        Logger.log("notifyCardDateCompleted()");
        continueButton.requestFocus();
    }

    @Override
    public void notifyCardNumberChanged() {
        Logger.log("notifyCardNumberChanged()");

    }

    @Override
    public void notifyCardNumberCompleted() {
        Logger.log("notifyCardNumberCompleted()");
        cardExpiryEditText.requestFocus();
    }

    @Override
    public void notifyFinancialServiceTypeChanged(MyFawryUtils.FinancialServiceType financialServiceType) {
        // Only UNDEFINED, MASTER_CARD and VISA are stored and logged. A value outside these three
        // leaves the stored type unchanged.
        if (financialServiceType == MyFawryUtils.FinancialServiceType.UNDEFINED) {
            applyFinancialServiceType(MyFawryUtils.FinancialServiceType.UNDEFINED);
            Logger.log("notifyFinancialServiceTypeChanged() -> invalid type");
        } else if (financialServiceType == MyFawryUtils.FinancialServiceType.MASTER_CARD) {
            applyFinancialServiceType(MyFawryUtils.FinancialServiceType.MASTER_CARD);
            Logger.log("notifyFinancialServiceTypeChanged() -> MASTER CARD");
        } else if (financialServiceType == MyFawryUtils.FinancialServiceType.VISA) {
            applyFinancialServiceType(MyFawryUtils.FinancialServiceType.VISA);
            Logger.log("notifyFinancialServiceTypeChanged() -> VISA");
        }

    }

    private void applyFinancialServiceType(MyFawryUtils.FinancialServiceType financialServiceType) {
        FinancialTrxManager.getInstance().setFinancialServiceType(financialServiceType);
    }

    private Cost getFixedCost() {
        return FinancialTrxManager.getInstance().getFixedCost();
    }

    private boolean applySelectedPaymentFees() {
        return applyPaymentFees(selectedPaymentMethod);
    }

    /**
     * Fee = fixed fees + clamped percentage × order amount / 100. For example, fixed 2, percentage
     * 1.5 and order amount 200 give 2 + 3 = 5. A null method gives 0. The result overwrites the
     * manager's fixed cost, and the method returns false when there is no fixed cost to write
     * into.
     */
    private boolean applyPaymentFees(PaymentMethod paymentMethod) {
        double fees = 0;

        if (paymentMethod != null) {
            fees += paymentMethod.getFixedFees();

            if (FinancialTrxManager.getInstance().getOrderAmountCost() != null) {
                fees += getClampedPercentageFees(paymentMethod) * FinancialTrxManager.getInstance().getOrderAmountCost().getValue()
                        / 100;
            }
        }

        if (getFixedCost() != null) {
            getFixedCost().setValue(fees);
            return true;
        }

        return false;
    }

    private void addCardInputWatchers() {
        // The number watcher gets this fragment in all three of its listener roles: number change,
        // number completion and card type change.
        cardNumberEditText.addTextChangedListener(new CreditCardNumberTextWatcher(this, this, this));
        cardExpiryEditText.addTextChangedListener(new CreditCardExpiryDateTextWatcher((OnCompleteExpiryDateListener) this));
        cardCvvEditText.addTextChangedListener(new CreditCardCVVTextWatcher(this, this));
    }

    /**
     * Returns the percentage fee limited to the method's min and max. With min 1 and max 3, a
     * percentage of 5 gives 3, 0.5 gives 1 and 2 stays 2. The final 0 is reached only when every
     * comparison is false, as with NaN values.
     */
    private double getClampedPercentageFees(PaymentMethod paymentMethod) {
        if (paymentMethod.getPercentageFees() >= paymentMethod.getMinPercentageFees() && paymentMethod.getPercentageFees() <= paymentMethod.getMaxPercentageFees())
            return paymentMethod.getPercentageFees();
        else if (paymentMethod.getPercentageFees() >= paymentMethod.getMaxPercentageFees())
            return paymentMethod.getMaxPercentageFees();
        else if (paymentMethod.getPercentageFees() <= paymentMethod.getMinPercentageFees())
            return paymentMethod.getMinPercentageFees();
        return 0;
    }

}
