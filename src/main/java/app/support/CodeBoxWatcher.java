package app.support;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves the verification code's focus on once a digit is typed in a box.
 */
public class CodeBoxWatcher implements TextWatcher {
    private final Runnable next;

    public CodeBoxWatcher(Runnable next) {
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Moves on only when the box holds exactly one character; clearing it or pasting more does
        // not.
        if (s.length() == 1) {
            next.run();
        }
    }
}
