package app.support;

import com.briririo.view.userCycle.VerificationCodeFragment;

/**
 * Moves to the next code box once the third digit is typed.
 */
public class ThirdCodeWatcher extends CodeBoxWatcher {

    public ThirdCodeWatcher(VerificationCodeFragment fragment) {
        // The method reference binds this fragment, so one watcher serves one screen.
        super(fragment::showFourthCodeInput);
    }
}
