package app.support;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamFragment;

import java.util.Locale;

/**
 * Shows the live quiz's first question and starts the exam's timer: it counts down what is left
 * of the live quiz (allDurationTime, in seconds), or the default duration when none was passed.
 * The time taken is that length less the time left at the last tick.
 */
public class QuestionsObserver implements Observer<RealTimeQuizResponse> {
    public final ExamFragment fragment;

    public QuestionsObserver(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RealTimeQuizResponse response) {
        if (response == null || response.getData() == null || response.getData().getQuestions().isEmpty()) {
            return;
        }
        fragment.questions = response.getData().getQuestions();
        ExamFragment.showQuestion(fragment, fragment.questions);

        fragment.endTimeMillis = fragment.endTimeMillis > 0 ? fragment.endTimeMillis * 1000 : fragment.quizDurationMillis;
        fragment.startTimeMillis = (long) fragment.endTimeMillis;
        new CountDownTimer(fragment.startTimeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fragment.startTimeMillis = millisUntilFinished;
                fragment.showCounter.setText(String.format(Locale.ENGLISH, "%02d:%02d",
                        millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                fragment.startTimeMillis = 0;
                fragment.showCounter.setText("00:00");
            }
        }.start();
    }
}
