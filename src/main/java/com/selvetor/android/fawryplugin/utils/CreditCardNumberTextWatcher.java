package com.selvetor.android.fawryplugin.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardNumberListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnChangeFinancialServiceTypeListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardNumberListener;

public class CreditCardNumberTextWatcher implements TextWatcher {
    public OnChangeFinancialServiceTypeListener financialServiceTypeListener;
    public OnCompleteCardNumberListener cardNumberCompleteListener;
    public OnChangeCardNumberListener cardNumberChangeListener;

    public CreditCardNumberTextWatcher(OnChangeFinancialServiceTypeListener financialServiceTypeListener,
                                       OnCompleteCardNumberListener cardNumberCompleteListener) {
        this(financialServiceTypeListener, cardNumberCompleteListener, null);
    }

    /**
     * @param financialServiceTypeListener   -shall listen to changees of the credit card number and to extract the participant bank of the card
     * @param cardNumberCompleteListener - this listener will be notified once the card number is complete
     * @param cardNumberChangeListener   - this listener will be notified on every card number change
     */
    public CreditCardNumberTextWatcher(OnChangeFinancialServiceTypeListener financialServiceTypeListener,
                                       OnCompleteCardNumberListener cardNumberCompleteListener, OnChangeCardNumberListener cardNumberChangeListener) {
        this.financialServiceTypeListener = financialServiceTypeListener;
        this.cardNumberCompleteListener = cardNumberCompleteListener;
        this.cardNumberChangeListener = cardNumberChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (cardNumberChangeListener != null) {
            cardNumberChangeListener.notifyCardNumberChanged();
        }
    }

    private static final char DIVIDER = ' ';
    private static final int MAX_TEXT_LENGTH = 19;

    @Override
    public void afterTextChanged(Editable s) {

        // Text that is already formatted is left alone: digits with spaces at indexes 4, 9 and 14,
        // at most 19 characters. This also ends the loop when replace re-enters afterTextChanged.
        if (!isSpaced(s, MAX_TEXT_LENGTH, 5, DIVIDER)) {
            // Keeps the first 16 digits in groups of four: "1234567812345678" becomes "1234 5678
            // 1234 5678" and "12345" becomes "1234 5". Extra digits and other characters are
            // dropped.
            s.replace(0, s.length(), insertSpaces(extractDigits(s, 16), 4, DIVIDER));
        }

        if (financialServiceTypeListener != null) {
            // Receives the digits with spaces removed on every change, partial numbers included.
            financialServiceTypeListener
                    .notifyFinancialServiceTypeChanged(MyFawryUtils
                            .getFinancialServiceTypeForCardNumber(s.toString().replace(" ", "").trim()));

        }

        // 19 characters means 16 digits and three spaces; shorter card numbers never trigger it.
        if (cardNumberCompleteListener != null && s.length() == MAX_TEXT_LENGTH) {
            cardNumberCompleteListener.notifyCardNumberCompleted();
        }

    }

    /**
     * Collects at most digitsCount digits of the text; unused slots stay '\0'.
     */
    public final char[] extractDigits(Editable editable, int digitsCount) {

        char[] digits = new char[digitsCount];

        int digitIndex = 0;
        for (int i = 0; i < editable.length(); i++) {

            char currentChar = editable.charAt(i);
            if (Character.isDigit(currentChar) && digitIndex < digitsCount) {
                digits[digitIndex] = currentChar;
                digitIndex++;
            }
        }

        return digits;

    }

    /**
     * Checks whether the text is already formatted: digits with a divider at every dividerSize-th position.
     *
     * @param maxSize      the digits and the dividers
     */
    public final boolean isSpaced(Editable editable, int maxSize, int dividerSize, char dividerValue) {

        boolean r = editable.length() <= maxSize;

        for (int i = 0; i < editable.length(); i++) {

            // With dividerSize 5, indexes 4, 9 and 14 are the space slots.
            boolean canBeDivider = i > 0 && (i + 1) % dividerSize == 0;

            char currentChar = editable.charAt(i);

            r &= canBeDivider ? dividerValue == currentChar : Character.isDigit(currentChar);
        }

        return r;

    }


    /**
     * Joins the digits, putting the divider after every dateDigitsCount digits except at the end.
     */
    public final String insertSpaces(char[] characters, int dateDigitsCount, char divider) {

        StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < characters.length; i++) {

            if (characters[i] != 0) {

                formatted.append(characters[i]);

                // With 16 digits and size 4, indexes 3, 7 and 11 add a space; index 15 is the last
                // and adds none.
                boolean shouldAddDivider = i > 0 && i < (characters.length - 1) && (i + 1) % dateDigitsCount == 0;

                if (shouldAddDivider) {
                    formatted.append(divider);
                }
            }
        }


        return formatted.toString();
    }
}
