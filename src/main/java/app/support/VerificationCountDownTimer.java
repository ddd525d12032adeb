package app.support;

import android.os.CountDownTimer;

import com.briririo.view.userCycle.VerificationCodeFragment;

/**
 * Counts down the wait before the code can be sent again, showing the seconds left on the
 * verification screen.
 */
public class VerificationCountDownTimer extends CountDownTimer {
    public final VerificationCodeFragment fragment;

    public VerificationCountDownTimer(VerificationCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This keeps whole seconds, rounded down, so 4,999 ms left shows 4.
        fragment.waitSeconds = (int) (millisUntilFinished / 1000);
        fragment.fragmentVerificationCodeWaitTimeTv.setText(String.valueOf(fragment.waitSeconds));
    }

    @Override
    public void onFinish() {
        // The last tick may leave a value above zero, so the end state is set to 0 here.
        fragment.waitSeconds = 0;
        fragment.fragmentVerificationCodeWaitTimeTv.setText("0");
    }
}
