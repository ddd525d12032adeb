package app.support;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.quizs_activity.QuizsActivity;

/**
 * Leaves the quiz screen when the video has no quiz open.
 */
public class QuizAvailableObserver implements Observer<Boolean> {
    public final QuizsActivity activity;

    public QuizAvailableObserver(QuizsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean available) {
        // Null counts as not available, so a check that yields no value also closes the screen.
        if (!Boolean.TRUE.equals(available)) {
            Toast.makeText(activity, "No quiz for this video yet", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
