/*
 * Keeps typed text in the shape of two digits, a slash and two digits, at most five characters.
 * After each edit it checks the text against that pattern and, when it does not match, rebuilds it
 * from the first four digits. It calls the listener whenever the text is five characters long.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

public class ExpiryDateTextWatcher implements TextWatcher {
    public InputCompleteListener listener;

    public ExpiryDateTextWatcher(InputCompleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean flag = s.length() <= 5;
        for (int i = 0; i < s.length(); i++) {
            // Positions 2, 5, 8 and so on must be '/', and every other position must be a digit.
            // With the five-character cap only index 2 matters, so "12/3" passes and "123" fails.
            if (i > 0 && (i + 1) % 3 == 0) {
                flag &= '/' == s.charAt(i);
            } else {
                flag &= Character.isDigit(s.charAt(i));
            }
        }
        // Rebuild path: digits are kept in order and everything else is dropped, so "1a2b345"
        // yields the digits 1, 2, 3, 4 and then "12/34".
        if (!flag) {
            int length = s.length();
                char[] out = new char[4];
                int length2 = 0;
                for (int i2 = 0; i2 < s.length() && length2 < 4; i2++) {
                    char charAt = s.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        out[length2] = charAt;
                        length2++;
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < 4; i3++) {
                    // A zero char marks a slot that was never filled, since digit characters are
                    // never '\0'. Fewer than four digits therefore give a shorter result, so "123"
                    // becomes "12/3".
                    if (out[i3] != 0) {
                        sb.append(out[i3]);
                        // Only i3 == 1 passes this test, so the slash always follows the second
                        // digit and is left out when fewer than two digits exist.
                        if (i3 > 0 && i3 < 3 && (i3 + 1) % 2 == 0) {
                            sb.append('/');
                        }
                    }
                }
                // Replacing the Editable inside afterTextChanged calls this watcher again with the
                // rebuilt text. That text passes the pattern check and is left unchanged.
                s.replace(0, length, sb.toString());
        }

        // Five characters is the complete form; a null listener turns the notification off.
        if (listener != null && s.length() == 5) {
            listener.onInputComplete();
        }
    }
}
