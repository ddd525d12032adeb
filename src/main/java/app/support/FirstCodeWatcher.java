package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.briririo.view.userCycle.VerificationCodeFragment;

/**
 * Moves to the next code box once the first digit is typed.
 */
public class FirstCodeWatcher implements TextWatcher {
    public final VerificationCodeFragment fragment;

    public FirstCodeWatcher(VerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            fragment.showSecondCodeInput();
        }
    }
}
