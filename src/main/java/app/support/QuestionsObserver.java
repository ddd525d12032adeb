package app.support;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamFragment;
import com.briririo.view.activities.quizs_activity.QuizsActivity;

import java.util.List;
import java.util.Locale;

/**
 * The questions' observer of both quiz screens. For a video's quiz it puts the questions in the
 * pager and shows how many there are. For the live exam it shows the first question and starts
 * the exam's timer: it counts down what is left of the live quiz (allDurationTime, in seconds), or
 * the default duration when none was passed; the time taken is that length less the time left at
 * the last tick.
 */
public class QuestionsObserver implements Observer<Object> {
    /**
     * Exactly one of activity and fragment is set, and whether activity is set decides which
     * screen the value is for.
     */
    public final QuizsActivity activity;
    public final ExamFragment fragment;

    public QuestionsObserver(QuizsActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public QuestionsObserver(ExamFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // The value is a List<Question> for the video's quiz and a RealTimeQuizResponse for the
        // exam; a value of the other type throws ClassCastException.
        if (activity != null) {
            List<Question> questions = (List<Question>) value;
            activity.adapter.items = questions;
            activity.adapter.notifyDataSetChanged();
            // A null list shows 0.
            activity.questionsCounter.setText(String.valueOf(questions == null ? 0 : questions.size()));
        } else {
            showExam((RealTimeQuizResponse) value);
        }
    }

    private void showExam(RealTimeQuizResponse response) {
        // No data or no questions leaves the exam blank and starts no timer.
        if (response == null || response.getData() == null || response.getData().getQuestions().isEmpty()) {
            return;
        }
        fragment.questions = response.getData().getQuestions();
        ExamFragment.showQuestion(fragment, fragment.questions);

        // allDurationTime is in seconds; 0 or an absent argument falls back to quizDurationMillis.
        // For example, 90.5 s gives 90500 ms.
        double durationSeconds = fragment.getArguments() == null ? 0 : fragment.getArguments().getDouble("allDurationTime");
        fragment.endTimeMillis = durationSeconds > 0 ? durationSeconds * 1000 : fragment.quizDurationMillis;
        // startTimeMillis starts at the full length and then holds the time left, so the time
        // taken is endTimeMillis minus startTimeMillis.
        fragment.startTimeMillis = (long) fragment.endTimeMillis;
        new CountDownTimer(fragment.startTimeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fragment.startTimeMillis = millisUntilFinished;
                // For example, 125000 ms left shows 02:05. Minutes are not wrapped into hours, so
                // 3600000 ms shows 60:00.
                fragment.showCounter.setText(String.format(Locale.ENGLISH, "%02d:%02d",
                        millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // Zero left means the whole length counts as taken.
                fragment.startTimeMillis = 0;
                fragment.showCounter.setText("00:00");
            }
        }.start();
    }
}
