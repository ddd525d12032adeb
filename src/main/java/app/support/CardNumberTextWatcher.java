/*
 * Keeps a card-number field in groups of four digits separated by single spaces, with at most 16
 * digits, and rewrites the text whenever it breaks that pattern. After each edit it reports a card
 * type from the leading digits and signals completion at 19 characters. Every text change also
 * notifies the change listener.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

public class CardNumberTextWatcher implements TextWatcher {

    public CardTypeListener cardTypeListener = null;
    public CardCompleteListener completeListener = null;
    public CardChangeListener changeListener = null;

    public CardNumberTextWatcher(CardTypeListener cardTypeListener, CardCompleteListener completeListener, CardChangeListener changeListener) {
        this.cardTypeListener = cardTypeListener;
        this.completeListener = completeListener;
        this.changeListener = changeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(changeListener != null) {
            changeListener.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Valid means at most 19 characters, spaces at indexes 4, 9 and 14, and digits everywhere
        // else. For example "1234 5678" passes, while "12345" fails at index 4.
        boolean valid = s.length() <= 19;
        boolean isSet = true;
        for (int i = 0; i < s.length(); i++) {
            // Check if there should be a space at a given index
            if(i > 0 && ((i + 1) % 5) == 0) {
                isSet = ' ' == s.charAt(i);
            }
            // Check if character is digit
            else {
                isSet = Character.isDigit(s.charAt(i));
            }

            valid = valid && isSet;
        }

        // We need to manually format the edit text field
        if(!valid) {
            // Turn into digits only
            char[] digits = new char[16];
            int length = s.length();
            int counter = 0;

            for (int i = 0; i < s.length() && counter < 16; i++) {
                char c = s.charAt(i);

                if(Character.isDigit(c)) {
                    digits[counter] = c;
                    ++counter;
                }
            }

            // Format based on the digits.
            StringBuilder stringBuilder = new StringBuilder();

            // Unfilled slots hold char 0 and are skipped. A space follows the 4th, 8th and 12th
            // digit but never the 16th, so "123456789" becomes "1234 5678 9" and 16 digits make 19
            // characters.
            for(int i=0; i<16; i++) {
                if(digits[i] != 0) {
                    stringBuilder.append(digits[i]);

                    if(i > 0 && i < 15 && ((i + 1) % 4) == 0) {
                        stringBuilder.append(' ');
                    }
                }
            }

            String newCardNumber = stringBuilder.toString();

            // Replace
            s.replace(0, length, newCardNumber);
        }

        if(cardTypeListener != null) {
            // Spaces are removed before matching. Numbers starting 51 to 55 and numbers starting
            // 4, each with at least seven digits, get their own types; all others are UNDEFINED.
            String cardNumber = s.toString().replace(" ", "").trim();
            FormUtils.CardType cardType;
            if (cardNumber != null) {
                if (cardNumber.matches("^5[1-5][0-9]{5,}$")) {
                    cardType = FormUtils.CardType.MASTER_CARD;
                } else if (cardNumber.matches("^4[0-9]{6,}$")) {
                    cardType = FormUtils.CardType.VISA;
                } else {
                    cardType = FormUtils.CardType.UNDEFINED;
                }
            } else {
                cardType = FormUtils.CardType.UNDEFINED;
            }
            cardTypeListener.onCardType(cardType);
        }

        // After formatting, 19 characters means exactly 16 digits plus three spaces.
        if(completeListener != null && s.length() == 19) {
            completeListener.onComplete();
        }
    }
}
