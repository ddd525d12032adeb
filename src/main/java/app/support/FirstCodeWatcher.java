package app.support;

import com.briririo.view.userCycle.VerificationCodeFragment;

/**
 * Moves to the next code box once the first digit is typed.
 */
public class FirstCodeWatcher extends CodeBoxWatcher {

    public FirstCodeWatcher(VerificationCodeFragment fragment) {
        // The step handed to CodeBoxWatcher is showing the second code box.
        super(fragment::showSecondCodeInput);
    }
}
