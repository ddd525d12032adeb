/*
 * Keeps an expiry date field in MM/YY shape and reports progress to optional listeners. After each
 * edit, afterTextChanged checks the text with isDivided. If the text is not already at most five
 * characters of digits with a slash at index 2, it is rebuilt from its first four digits using
 * extractDigits and then insertDividers. Once the text is five characters long, the card-date and
 * expiry-date completion listeners are told, and onTextChanged tells the change listener about
 * every edit.
 */
package com.selvetor.android.fawryplugin.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteExpiryDateListener;

public class CreditCardExpiryDateTextWatcher implements TextWatcher {


    /**
     * The separator written between month and year, and the one isDivided expects.
     */
    public static final char DIVIDER = '/';
    public OnCompleteCardDateListener cardDateCompleteListener;
    public OnCompleteExpiryDateListener expiryDateCompleteListener;
    public OnChangeCardDateListener cardDateChangeListener;

    public CreditCardExpiryDateTextWatcher(OnCompleteCardDateListener cardDateCompleteListener) {
        this(cardDateCompleteListener, null);
    }

    /**
     * Sets only the expiry-date listener. The card-date listeners stay null and are skipped.
     */
    public CreditCardExpiryDateTextWatcher(OnCompleteExpiryDateListener expiryDateCompleteListener) {
        this.expiryDateCompleteListener = expiryDateCompleteListener;
    }


    /**
     * @param cardDateCompleteListener     - this listener will be notified once the expiry date is complete
     * @param cardDateChangeListener       - this listener will be notified on every expiry date change
     */
    public CreditCardExpiryDateTextWatcher(OnCompleteCardDateListener cardDateCompleteListener, OnChangeCardDateListener cardDateChangeListener) {
        this.cardDateCompleteListener = cardDateCompleteListener;
        this.cardDateChangeListener = cardDateChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (cardDateChangeListener != null) {
            cardDateChangeListener.notifyCardDateChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Allows at most 5 characters, with a divider wherever (i + 1) is a multiple of 3, which
        // within five characters is only index 2. For "123", index 2 holds '3' rather than '/', so
        // the text is rebuilt.
        if (!isDivided(
                s,
                5,
                3,
                DIVIDER
        )) {
            // Replacing the text makes Android call afterTextChanged again, and the rebuilt text
            // passes isDivided, which ends the recursion. For "123" the digits are 1, 2 and 3,
            // giving "12/3". For the six characters "12/345" only the first four digits survive,
            // giving "12/34".
            s.replace(
                    0,
                    s.length(),
                    insertDividers(
                            extractDigits(
                                    s,
                                    4
                            ),
                            2,
                            DIVIDER
                    )
            );
        }

        // Completion means exactly five characters, that is a full MM/YY after formatting.
        if (cardDateCompleteListener != null && s.length() == 5) {
            cardDateCompleteListener.notifyCardDateCompleted();
        }
        if (expiryDateCompleteListener != null && s.length() == 5) {
            expiryDateCompleteListener.onCompleteExpiryDateListener();
        }

    }

    /**
     * Collects at most dateDigitsCount digits of the text; unused slots stay '\0'.
     */
    public final char[] extractDigits(Editable editable, int dateDigitsCount) {

        char[] digits = new char[dateDigitsCount];

        int digitIndex = 0;
        for (int i = 0; i < editable.length(); i++) {

            char currentChar = editable.charAt(i);
            // Non-digits are skipped and digits past the limit are dropped, so "1a2/34 5" with a
            // limit of 4 yields 1, 2, 3, 4.
            if (Character.isDigit(currentChar) && digitIndex < dateDigitsCount) {
                digits[digitIndex] = currentChar;
                digitIndex++;
            }
        }

        return digits;

    }

    /**
     * Checks whether the text is already formatted: digits with a divider at every dividerSize-th position.
     *
     * @param maxSize      the digits and the divider
     */
    public final boolean isDivided(Editable editable, int maxSize, int dividerSize, char dividerValue) {

        // Text longer than maxSize fails even if its pattern is right. Empty text passes, so
        // nothing is rewritten.
        boolean r = editable.length() <= maxSize;

        for (int i = 0; i < editable.length(); i++) {

            // The i > 0 guard stops index 0 from becoming a divider slot, which would otherwise
            // happen for a dividerSize of 1.
            boolean canBeDivider = i > 0 && (i + 1) % dividerSize == 0;

            char currentChar = editable.charAt(i);

            r &= canBeDivider ? dividerValue == currentChar : Character.isDigit(currentChar);
        }

        return r;

    }


    /**
     * Joins the digits, putting the divider after every dateDigitsCount digits except at the end.
     */
    public final String insertDividers(char[] characters, int dateDigitsCount, char divider) {

        StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < characters.length; i++) {

            if (characters[i] != 0) {

                formatted.append(characters[i]);

                // With four slots and a group of 2, index 3 also satisfies (i + 1) % 2 == 0, and
                // the upper bound is what keeps "12/34/" from appearing. A divider is still added
                // after the second digit when the later slots are empty, so two digits alone
                // become "12/".
                boolean shouldAddDivider = i > 0 && i < (characters.length - 1) && (i + 1) % dateDigitsCount == 0;

                if (shouldAddDivider) {
                    formatted.append(divider);
                }
            }
        }


        return formatted.toString();
    }

}
