/*
 * Watches a CVV field and forwards edits to two optional listeners. The change listener hears
 * about every edit, and the completion listener hears when the text is exactly three characters
 * long. A listener that is null is skipped.
 */
package com.selvetor.android.fawryplugin.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvetor.android.fawryplugin.views.interfaces.OnChangeCardDateListener;
import com.selvetor.android.fawryplugin.views.interfaces.OnCompleteCardDateListener;

public class CreditCardCVVTextWatcher implements TextWatcher {

    public OnCompleteCardDateListener cardDateCompleteListener;
    public OnChangeCardDateListener cardDateChangeListener;


    public CreditCardCVVTextWatcher(OnCompleteCardDateListener cardDateCompleteListener) {
        this(cardDateCompleteListener, null);
    }

    /**
     * @param cardDateCompleteListener       - this listener will be notified once the CVV has 3 characters
     * @param cardDateChangeListener         - this listener will be notified on every CVV change
     */
    public CreditCardCVVTextWatcher(OnCompleteCardDateListener cardDateCompleteListener, OnChangeCardDateListener cardDateChangeListener) {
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
        // The test is for length exactly 3 after each edit. It fires again whenever the text
        // returns to three characters, such as after deleting the last character of "1234", and
        // never for longer text. The length counts any character, not only digits.
        if (cardDateCompleteListener != null && s.length() == 3) {
            cardDateCompleteListener.notifyCardDateCompleted();
        }

    }
}
