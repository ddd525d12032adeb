/*
 * Collects a card number, expiry date and CVV and asks CardTokenizerManager to save the card for
 * the customer set on FawrySdk. onViewCreated stores rootView, then initUi wires the submit button
 * and calls initViews, which finds the fields, attaches text watchers and mirrors the help icon
 * for Arabic. The watchers call back into this fragment's listener methods, which move focus from
 * field to field. On submit, the input is validated, read into a WalletAccount and sent as a
 * SavingCardRequest. Success shows a dialog whose button returns the card token with RESULT_OK,
 * while a failure is only stored and is reported with RESULT_CANCELED when the user closes or goes
 * back.
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.CardTokenizerManager;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.models.FawryCardToken;
import com.selvetor.android.fawryplugin.models.FawryError;
import com.selvetor.android.fawryplugin.models.SavingCardRequest;
import com.selvetor.android.fawryplugin.models.SavingCardResponse;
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
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardNumberListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeFinancialServiceTypeListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardNumberListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteExpiryDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnRequestComplete;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements the listener interfaces so the fragment itself can be handed to each text watcher as
 * the receiver of its callbacks.
 */
public class SavingCardFragment extends BaseFragment implements OnChangeCardNumberListener, OnChangeFinancialServiceTypeListener, OnCompleteCardNumberListener, OnChangeCardDateListener, OnCompleteExpiryDateListener, OnCompleteCardDateListener {

    /**
     * Set in onViewCreated before initUi; every view lookup in this class goes through it.
     */
    public View rootView;

    public FawryPluginCustomTextInputLayout cardNumberInputLayout;
    public FawryPluginCustomEditText cardNumberEditText;

    public FawryPluginCustomTextInputLayout expiryDateInputLayout;
    public FawryPluginCustomEditText expiryDateEditText;

    public FawryPluginCustomTextInputLayout cvvInputLayout;
    public FawryPluginCustomEditText cvvEditText;

    public ImageView cvvHelpIconImageView;
    public ImageView cvvHelpImageView;
    /**
     * Degrees of Y-axis rotation used to mirror the help icon.
     */
    public static final int ROTATION_180=180;

    public FawryPluginCustomButton submitButton;

    /**
     * The last exception from a failed save request; it stays null until one fails and is wrapped
     * by finishWithError.
     */
    public AppException error;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_saving_card, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        initUi(rootView);
    }

    /*********************************************************************
     * Helper methods
     *********************************************************************/

    public final MyFawryUtils.FinancialServiceType getFinancialServiceType() {
        // The card type is read from the shared FinancialTrxManager; validateCardInput rejects a
        // card whose type is UNDEFINED.
        return FinancialTrxManager.getInstance().getFinancialServiceType();
    }

    /*********************************************************************
     * Init methods
     *********************************************************************/

    public final void initViews() {
        FawryPluginCustomTextView screenTitleTextView = (FawryPluginCustomTextView) rootView.findViewById(R.id.screen_title_text_view);

        cardNumberInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.card_number_text_input_layout);
        cardNumberEditText = (FawryPluginCustomEditText) rootView.findViewById(R.id.card_number_edit_text);

        expiryDateInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.card_expiry_date_text_input_layout);
        expiryDateEditText = (FawryPluginCustomEditText) rootView.findViewById(R.id.card_expiry_date_edit_text);

        cvvInputLayout = (FawryPluginCustomTextInputLayout) rootView.findViewById(R.id.card_cvv_text_input_layout);
        cvvEditText = (FawryPluginCustomEditText) rootView.findViewById(R.id.card_cvv_edit_text);
        cvvHelpIconImageView= (ImageView) rootView.findViewById(R.id.cvv_help_icon_image_view);
        cvvHelpImageView= (ImageView) rootView.findViewById(R.id.cvv_help_image_view);
        // mirror the help icon for right-to-left Arabic layout
        if (FawrySdk.language.getValue().equals(FawrySdk.Language.AR.getValue()))
            cvvHelpIconImageView.setRotationY(ROTATION_180);
        // Tapping the icon makes the larger CVV help image visible.
        cvvHelpIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cvvHelpImageView.setVisibility(View.VISIBLE);
            }
        });
        // Selection actions are turned off on all three fields before the watchers are attached.
        disableSelectionActions();

        attachTextWatchers();
    }

    public final void attachTextWatchers() {
        // The fragment fills all three listener arguments of the number watcher.
        cardNumberEditText.addTextChangedListener(
                new CreditCardNumberTextWatcher(this, this, this));

        // The cast hands the fragment over typed as OnCompleteExpiryDateListener.
        expiryDateEditText.addTextChangedListener(
                new CreditCardExpiryDateTextWatcher((OnCompleteExpiryDateListener) this));

        cvvEditText.addTextChangedListener(
                new CreditCardCVVTextWatcher(this, this));
    }

    public final void disableSelectionActions() {
        MyFawryUtils.disableEdiTextSelectionActions(cardNumberEditText);
        MyFawryUtils.disableEdiTextSelectionActions(expiryDateEditText);
        MyFawryUtils.disableEdiTextSelectionActions(cvvEditText);
    }

    /**
     * Needs input that has passed validation and contains a '/'. For example, "4111 1111 1111
     * 1111" becomes "4111111111111111", and "08/27" splits into month "08" and year "27"; without
     * the slash, index 1 does not exist and an exception is thrown.
     */
    public final WalletAccount readWalletAccount() {
        WalletAccount walletAccount = new WalletAccount();

        walletAccount.setAccountNumber(cardNumberEditText.getText().toString().trim().replace(" ", ""));

        String[] expityDate = expiryDateEditText.getText().toString().trim().split(String.valueOf('/'));
        walletAccount.setExpiryDateMonth(expityDate[0]);
        walletAccount.setExpiryDateYear(expityDate[1]);

        walletAccount.setCvv(cvvEditText.getText().toString().trim());

        return walletAccount;
    }

    @Override
    public void initUi(View rootView) {
        // Uses the rootView field rather than the parameter; both hold the same view, because
        // onViewCreated passes the field.
        super.initUi(this.rootView);

        submitButton = (FawryPluginCustomButton) this.rootView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before validation, so the error set on a field is not
                // covered by it.
                UiUtils.hideSoftKeyBoard(getActivity(), submitButton);

                if (validateCardInput()) {
                    final WalletAccount walletAccount = readWalletAccount();
                    // The request combines the entered card fields with the static customer
                    // profile id, mobile number, email and merchant ID held on FawrySdk.
                    SavingCardRequest savingCardRequest = new SavingCardRequest(walletAccount.getAccountNumber()
                            , walletAccount.getCvv()
                            , walletAccount.getExpiryDateMonth()
                            , walletAccount.getExpiryDateYear()
                            , FawrySdk.customerProfileId
                            , FawrySdk.customerMobileNumber
                            , FawrySdk.customerEmail
                            , FawrySdk.merchantID);

                    CardTokenizerManager.getInstance().startSavingCardRequest(getActivity(),
                            savingCardRequest,
                            new OnRequestComplete() {
                                @Override
                                public void onSuccess(final Object response) {
                                    // A fragment that has left its activity has no screen to
                                    // show the result on.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    UiUtils.showDialog(getActivity()
                                            , getString(R.string.popups_title)
                                            , getString(R.string.your_card_has_been_added_successfully)
                                            , getString(R.string.close_dilog_button)
                                            , null
                                            , new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The response is cast to SavingCardResponse, and
                                                    // its token is returned under "card_token" together
                                                    // with the echoed custom_param.
                                                    FawryCardToken fawryCardToken = ((SavingCardResponse) response).getFawryCardToken();

                                                    Intent resultIntent = new Intent();
                                                    resultIntent.putExtra("card_token", fawryCardToken);
                                                    resultIntent.putExtra("custom_param", getActivity().getIntent().getSerializableExtra("custom_param"));

                                                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                                                    getActivity().finish();
                                                }
                                            }
                                            , null
                                            , false
                                    );
                                }

                                @Override
                                public void onFailure(AppException exception) {
                                    // A failure shows nothing here; the exception is kept only
                                    // until finishWithError reports it on close or back.
                                    error = exception;
                                }
                            });
                }
            }
        });
        initViews();
    }


    /**
     * The checks run in order (number and card type, then expiry, then CVV), and the first one
     * that fails sets its field error and returns false, so one tap shows at most one error. For
     * example, "13/27" becomes "1327", which has four digits but a month of 13, so the expiry
     * field gets the error.
     */
    public final boolean validateCardInput() {
        String cardNumber = cardNumberEditText.getText().toString().replace(" ", "").trim();
        String cvv = cvvEditText.getText().toString();
        String expiryDate = expiryDateEditText.getText().toString().replace("/", "").trim();

        // The card number must have exactly 16 digits once spaces are removed, the CVV exactly 3
        // characters and the expiry exactly 4 digits once the slash is removed.
        boolean isCardNumberValid = cardNumber != null && cardNumber.length() == 16;
        boolean isCVVValid = cvv != null && cvv.length() == 3;
        boolean isCardDateValid = expiryDate != null && expiryDate.length() == 4;

        boolean isMonthDateValid = false;
        if (isCardDateValid) {
            // The month must be 01 to 12; the two-digit year is only checked later, in
            // isExpiryDatePast.
            if (Integer.valueOf(expiryDate.substring(0, 2)) > 0 && Integer.valueOf(expiryDate.substring(0, 2)) < 13) {
                isMonthDateValid = true;
            }
        }

        if (!isCardNumberValid || getFinancialServiceType() == MyFawryUtils.FinancialServiceType.UNDEFINED) {
            UiUtils.setTextInputLayoutErrorMessage(cardNumberInputLayout, getString(R.string.invalid_value_card_number));

            return false;
        } else if (!isCardDateValid || !isMonthDateValid || isExpiryDatePast()) {
            UiUtils.setTextInputLayoutErrorMessage(expiryDateInputLayout, getString(R.string.invalid_value_card_exp_date));

            return false;
        } else if (!isCVVValid) {
            UiUtils.setTextInputLayoutErrorMessage(cvvInputLayout, getString(R.string.invalid_value_card_cvc));

            return false;
        }


        // Reached only when every check above has passed, so this always returns true.
        return isCardNumberValid && isCVVValid && isCardDateValid;
    }

    /**
     * Parses the field as "MM/yy" with lenient parsing off. The parsed date is the first instant
     * of that month, so an entry for the current month counts as past as soon as that instant has
     * gone by. Two-digit years follow SimpleDateFormat's century rule. A parse failure returns
     * false, meaning not past, and leaves the decision to the other checks.
     */
    public final boolean isExpiryDatePast() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM/yy");
        formatter.setLenient(false);
        try {
            Date expiry = formatter.parse(expiryDateEditText.getText().toString());
            Date today = new Date();
            return expiry.before(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*********************************************************************
     * Implemented listener methods
     *********************************************************************/

    @Override
    public void notifyCardNumberChanged() {
        // Only logs the change; field content and card type are handled by the watcher and the
        // manager.
        Logger.log("notifyCardNumberChanged()");
    }

    @Override
    public void notifyCardDateChanged() {
        Logger.log("notifyCardDateChanged()");
    }

    @Override
    public void notifyCardNumberCompleted() {
        Logger.log("notifyCardNumberCompleted()");

        // Focus moves from a complete card number to the expiry field.
        expiryDateEditText.requestFocus();
    }

    @Override
    public void notifyCardDateCompleted() {
        Logger.log("notifyCardDateCompleted()");
        // Moves focus to the submit button.
        submitButton.requestFocus();
    }

    @Override
    public void onCompleteExpiryDateListener() {
        Logger.log("onCompleteExpiryDateListener()");

        // Focus moves from a complete expiry date to the CVV field.
        cvvEditText.requestFocus();
    }

    @Override
    public void notifyFinancialServiceTypeChanged(MyFawryUtils.FinancialServiceType financialServiceType) {
        // Only logs the type; validation reads the current type from FinancialTrxManager instead.
        if (financialServiceType == MyFawryUtils.FinancialServiceType.UNDEFINED) {
            Logger.log("notifyFinancialServiceTypeChanged() -> invalid type");

        } else if (financialServiceType == MyFawryUtils.FinancialServiceType.MASTER_CARD) {
            Logger.log("notifyFinancialServiceTypeChanged() -> MASTER CARD");

        } else if (financialServiceType == MyFawryUtils.FinancialServiceType.VISA) {
            Logger.log("notifyFinancialServiceTypeChanged() -> VISA");
        }
    }

    @Override
    public String getSecondActionButtonLabel() {
        return getString(R.string.app_bar_close_button);
    }

    @Override
    public Runnable getSecondActionButtonRunnable() {
        // The close button and the back arrow both end the screen through finishWithError.
        return new Runnable() {
            @Override
            public void run() {
                finishWithError();
            }
        };
    }

    @Override
    public Runnable getBackArrowRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                finishWithError();
            }
        };
    }


    /**
     * Wraps the stored exception, which is still null if no request has failed, in a FawryError
     * under "error_object", then finishes with RESULT_CANCELED.
     */
    public final void finishWithError() {
        Intent resultIntent = new Intent();
        FawryError error = new FawryError(this.error);
        resultIntent.putExtra("error_object", error);
        getActivity().setResult(Activity.RESULT_CANCELED, resultIntent);
        getActivity().finish();
    }
}
