/*
 * Runs the payment step of a stepper. The user picks a payment method and may enter card details,
 * and the method's fees are written into cost items held by the shared PaymentSession.
 * onViewCreated binds the views, wires click listeners and text watchers, and adds a child
 * CostFragment. The completion callbacks then move focus from card number to expiry date to CVV to
 * the continue button. onItemChosen checks a new method against the ShippingSession's selected
 * option, updates the COD and fee costs, and notifies the host if it implements
 * PaymentStepListener. onDestroy clears the session's charge state and zeroes the fees.
 */
package app.support;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextView;

import java.util.List;

public class PaymentFragment extends StepFragment implements ExpiryDateCompletedListener, ChooserListener,
        CvvCompletedListener, InputIncompleteListener, CardNumberCompletedListener, CardTypeListener,
        InputInvalidListener {

    /**
     * Set only when the host Activity or Context implements PaymentStepListener; otherwise it
     * stays null, so its use in onItemChosen is guarded.
     */
    public PaymentStepListener callbacks;

    public View rootView;
    public FawryPluginCustomButton continueButton;
    public List<PaymentMethod> paymentMethods;
    public View cardDetailsView;
    //--views
    public FawryPluginCustomTextInputLayout methodInputLayout;
    public FawryPluginCustomEditText paymentMethodEdit;
    public View paymentMethodHintContainer;
    public FawryPluginCustomTextView paymentMethodHintText;

    // card details fields
    public FawryPluginCustomTextInputLayout cardNumberLayout;
    public FawryPluginCustomEditText cardNumberEdit;
    public FawryPluginCustomTextInputLayout expiryDateLayout;
    public FawryPluginCustomEditText expiryDateEdit;
    public FawryPluginCustomTextInputLayout cvvLayout;
    public FawryPluginCustomEditText cvvEdit;
    public ImageView cvvHelpIcon, cvvHelpImage;

    /**
     * Null until onItemChosen accepts a method. It is kept on the fragment rather than on the
     * view, so onViewCreated uses it to restore the hint and the card-details visibility.
     */
    public PaymentMethod selectedMethod;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads perform the same check, so the listener is captured whichever
        // one the framework calls.
        if (activity instanceof PaymentStepListener) {
            callbacks = (PaymentStepListener) activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentStepListener) {
            callbacks = (PaymentStepListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears charge state held by the PaymentSession singleton, which outlives this fragment.
        // updateFees(null) then writes 0 into the fees cost item.
        PaymentSession.getInstance().chargeRequest = null;
        PaymentSession.getInstance().chargeResult = null;
        updateFees(null);
    }

    @Override
    public String getStepTitle() {
        return getString(R.string.payment_stepper_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        super.bindViews(rootView);

        // Init continue button
        continueButton = rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new ContinueClickListener(this));

        // init payment methods edit text
        methodInputLayout = rootView.findViewById(R.id.payment_method_text_input_layout);
        paymentMethodEdit = rootView.findViewById(R.id.payment_method_edit_text);

        paymentMethodHintContainer = rootView.findViewById(R.id.payment_method_hint_container);
        paymentMethodHintText = rootView.findViewById(R.id.payment_method_hint_text_view);
        // Visibility follows any method chosen before the view was created; only type 1 shows the
        // card-details card.
        paymentMethodHintContainer.setVisibility((selectedMethod == null) ? View.GONE : View.VISIBLE);
        if (selectedMethod != null) updateHint();

        paymentMethodEdit.setOnClickListener(
                new PaymentMethodClickListener(this));

        // init card details edit text
        cardDetailsView = rootView.findViewById(R.id.card_details_card_view);
        cardDetailsView.setVisibility((selectedMethod != null && selectedMethod.getType() == 1) ? View.VISIBLE : View.GONE);
        cardNumberLayout = rootView.findViewById(R.id.card_number_text_input_layout);
        cardNumberEdit = rootView.findViewById(R.id.card_number_edit_text);
        expiryDateLayout = rootView.findViewById(R.id.card_expiry_date_text_input_layout);
        expiryDateEdit = rootView.findViewById(R.id.card_expiry_date_edit_text);
        cvvLayout = rootView.findViewById(R.id.card_cvv_text_input_layout);
        cvvEdit = rootView.findViewById(R.id.card_cvv_edit_text);

        cvvHelpIcon = rootView.findViewById(R.id.cvv_help_icon_image_view);
        cvvHelpImage = rootView.findViewById(R.id.cvv_help_image_view);
        // The help icon is mirrored horizontally when the plugin locale's language code is "ar".
        if (Utils.languageCode(PluginConfig.locale).equals("ar")) cvvHelpIcon.setRotationY(180);
        cvvHelpIcon.setOnClickListener(new CvvHelpClickListener(this));

        FormUtils.disableSelectionActions(cardNumberEdit);
        FormUtils.disableSelectionActions(expiryDateEdit);
        FormUtils.disableSelectionActions(cvvEdit);

        // Each watcher gets this fragment as its listener, so its callbacks land in the listener
        // methods below.
        cardNumberEdit.addTextChangedListener(new CardNumberTextWatcher(this, this, this));
        expiryDateEdit.addTextChangedListener(new ExpiryDateTextWatcher(this));
        cvvEdit.addTextChangedListener(new CvvTextWatcher(this, this));

        // show total fees
        CostFragment costFragment = new CostFragment();
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();
        trx.add(R.id.total_payments_card_view, costFragment, "cost_fragment_tag");
        trx.commit();
    }

    /**
     * Ignores anything that is not a PaymentMethod, and also a method whose name equals the
     * current one, so reselecting the same entry changes nothing.
     */
    @Override
    public void onItemChosen(Object result) {
        if (!(result instanceof PaymentMethod))
            return;

        final PaymentMethod paidMethod = (PaymentMethod) result;
        if (selectedMethod!= null && selectedMethod.name.equals(paidMethod.name))
            return;

        // Type 2 (cash on delivery) is refused with a short toast when the selected shipping
        // option reports its COD fees as violated. With no shipping option selected, it is
        // accepted.
        boolean paymentMethodValid = true;
        ShippingOption selectedShippingOption = ShippingSession.getInstance().selectedOption;
        if (selectedShippingOption != null && paidMethod.getType() == 2) {
            if (selectedShippingOption.getCodFeesViolated()) {
                paymentMethodValid = false;
                Toast.makeText(getActivity(), paidMethod.name + " isn't supported by the " + selectedShippingOption.getName(),
                        Toast.LENGTH_SHORT).show();
            }
        }

        if (!paymentMethodValid)
            return;

        this.selectedMethod = paidMethod;
        paymentMethodEdit.setText(paidMethod.name);
        updateHint();
        // Any existing COD cost is reset to 0 before the switch, so moving away from cash on
        // delivery drops that charge; only type 2 sets it again.
        CostItem codCost = PaymentSession.getInstance().getCodCost();
        if (codCost != null)
            codCost.amount = 0;
        switch (selectedMethod.getType()) {
            case 0:
                refreshSelection();
                setCardDetailsVisible(false);
                break;
            case 1:
                refreshSelection();
                setCardDetailsVisible(true);
                break;
            case 2:
                refreshSelection();
                if (selectedMethod != null && selectedMethod.getType() == 2) { // COD only
                    ShippingOption shippingOpeion = ShippingSession.getInstance().selectedOption;
                    if (shippingOpeion != null && selectedMethod.getType() == 2) {
                        // With a selected shipping option, the COD cost takes that option's
                        // cashOnDeliveryFees, for example 15; otherwise it stays at the 0 set
                        // above.
                        int codFees = shippingOpeion.getCashOnDeliveryFees();
                        // Reuses the existing cost item, or adds one if there is none yet.
                        if (codCost != null)
                            codCost.amount = codFees;
                        else
                            PaymentSession.getInstance().costs.items.add(new CostItem(R.string.cost_cod, "cod_fees", codFees));
                    } else {
                        CostItem cod = PaymentSession.getInstance().getCodCost();
                        if (cod != null)
                            cod.amount = 0;
                    }
                } else {
                    CostItem cod = PaymentSession.getInstance().getCodCost();
                    if (cod != null)
                        cod.amount = 0;
                }
                setCardDetailsVisible(false);
                break;
            default:
                refreshSelection();
                setCardDetailsVisible(false);
                break;
        }

        // Fees are recomputed from the new method before the host, if any, is told that a method
        // was selected.
        refreshSelection();

        if (callbacks != null)
            callbacks.onPaymentMethodSelected();

    }

    /**
     * Requires selectedMethod to be non-null. A hint id of -1 hides the container; any other id
     * shows its string after five leading spaces.
     */
    public final void updateHint() {
        // show and hide payment hint
        if (selectedMethod.getHintResId() != -1) {
            paymentMethodHintContainer.setVisibility(View.VISIBLE);
            String method = getString(selectedMethod.getHintResId());
            paymentMethodHintText.setText("     " + getString(selectedMethod.getHintResId()));
        } else {
            paymentMethodHintContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding also empties the card number, CVV and expiry fields, so card data entered for one
     * method does not carry over to another.
     */
    public final void setCardDetailsVisible(boolean visible) {
        if (visible)
            cardDetailsView.setVisibility(View.VISIBLE);
        else {
            cardDetailsView.setVisibility(View.GONE);
            cardNumberEdit.setText("");
            cvvEdit.setText("");
            expiryDateEdit.setText("");
        }
    }

    @Override
    public void onCvvCompleted() {
        continueButton.requestFocus();
    }

    @Override
    public void onInputIncomplete() {
    }

    /**
     * Card entry moves focus forward: a completed number goes to expiry, a completed expiry to
     * CVV, and a completed CVV to the continue button.
     */
    @Override
    public void onCardNumberCompleted() {
        expiryDateEdit.requestFocus();
    }

    @Override
    public void onExpiryDateCompleted() {
        cvvEdit.requestFocus();
    }

    @Override
    public void onInputInvalid() {

    }

    /**
     * Only UNDEFINED, MASTER_CARD and VISA are written to PaymentSession.cardType; any other value
     * leaves the previous brand in place.
     */
    @Override
    public void onCardTypeChanged(FormUtils.CardType cardType) {
        if (cardType == FormUtils.CardType.UNDEFINED) {
            setCardBrand(FormUtils.CardType.UNDEFINED);
        } else if (cardType == FormUtils.CardType.MASTER_CARD) {
            setCardBrand(FormUtils.CardType.MASTER_CARD);
        } else if (cardType == FormUtils.CardType.VISA) {
            setCardBrand(FormUtils.CardType.VISA);
        }
    }

    public final void setCardBrand(FormUtils.CardType cardType) {
        PaymentSession.getInstance().cardType = cardType;
    }

    public final boolean refreshSelection() {
        return updateFees(selectedMethod);
    }

    /**
     * Total is fixedFees plus a percentage of the base cost, using feesRate clamped into
     * [minFeesRate, maxFeesRate]. Example: fixedFees 2, rate 1.5 with min 1 and max 2 stays 1.5,
     * so a base of 200 gives 2 + 1.5*200/100 = 5; a rate of 3 would clamp to 2, giving 6. A null
     * method gives 0, and a missing base cost leaves only fixedFees. The result overwrites the
     * fees cost item's amount, and the method returns true in every case.
     */
    public final boolean updateFees(PaymentMethod selectedMethod) {

        double totalFees = 0;

        if (selectedMethod != null) {
            totalFees = selectedMethod.fixedFees;

            if (PaymentSession.getInstance().getBaseCost() != null) {

                double shippingFees = PaymentSession.getInstance().getBaseCost().amount;
                double taxes = selectedMethod.feesRate;
                double fawryFeesMinAmount = selectedMethod.minFeesRate;
                double fawryFeesMaxAmount = selectedMethod.maxFeesRate;

                if (taxes >= fawryFeesMinAmount && taxes <= fawryFeesMaxAmount) {
                    taxes = taxes;
                } else {
                    if (taxes >= fawryFeesMaxAmount) {
                        taxes = fawryFeesMaxAmount;
                    } else if (taxes <= fawryFeesMinAmount) {
                        taxes = fawryFeesMinAmount;
                    } else {
                        taxes = 0;
                    }
                }

                totalFees += (taxes * shippingFees) / 100;
            }
        }

        PaymentSession.getInstance().getFeesCost();
        PaymentSession.getInstance().getFeesCost().amount = totalFees;

        return true;
    }

}
