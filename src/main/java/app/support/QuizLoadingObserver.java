/*
 * Shows or hides the quiz activity's progress indicator as a loading flag changes.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.quizs_activity.QuizsActivity;

public class QuizLoadingObserver implements Observer {
    public final QuizsActivity activity;

    public QuizLoadingObserver(QuizsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Expects a non-null Boolean; any other value fails the cast or the unboxing.
        boolean isLoading = (Boolean) o;

        if (isLoading) {
            activity.showProgress(R.string.Loading);
        } else {
            // Loading finished
            activity.hideProgress();

        }

    }
}
