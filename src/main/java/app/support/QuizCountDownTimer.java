package app.support;

import android.os.CountDownTimer;
import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamCategoryFragment;

import java.util.Locale;

/**
 * Counts down to the live quiz's start on the exams screen, then offers the start button.
 */
public class QuizCountDownTimer extends CountDownTimer {
    public final ExamCategoryFragment fragment;

    public QuizCountDownTimer(ExamCategoryFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Hours are not wrapped into days. For example, 3725000 ms shows 01:02:05.
        long seconds = millisUntilFinished / 1000;
        fragment.showCounter.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        // Set on every tick, so from the first tick the counter shows and the start button hides,
        // whatever state the layout started in.
        fragment.counterContainer.setVisibility(View.VISIBLE);
        fragment.fragmentExameCategoryStartQuiz.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        // At zero the counter gives way to the start button.
        fragment.counterContainer.setVisibility(View.GONE);
        fragment.fragmentExameCategoryStartQuiz.setVisibility(View.VISIBLE);
    }
}
