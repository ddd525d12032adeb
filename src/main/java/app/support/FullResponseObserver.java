package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.quizs_activity.QuizsActivity;

/**
 * Titles the quiz screen with the quiz's title.
 */
public class FullResponseObserver implements Observer<QuizResponse> {
    public final QuizsActivity activity;

    public FullResponseObserver(QuizsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(QuizResponse quiz) {
        // Runs on every new value, so the title follows the latest quiz loaded.
        activity.setTitle(quiz.getQuizTitle());
    }
}
