package app.support;

import com.briririo.view.userCycle.VerificationCodeFragment;

/**
 * Moves to the next code box once the second digit is typed.
 */
public class SecondCodeWatcher extends CodeBoxWatcher {

    public SecondCodeWatcher(VerificationCodeFragment fragment) {
        // The base watcher runs the given action; here that action opens the third box.
        super(fragment::showThirdCodeInput);
    }
}
