/*
 * Copies the id of each observed quiz response into the activity's selectedPosition, overwriting
 * the previous value on every change.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.quizs_activity.QuizsActivity;

public class QuizScoreObserver implements Observer<QuizResponse> {

    public final QuizsActivity activity;

    public QuizScoreObserver(QuizsActivity quizsActivity) {
        this.activity = quizsActivity;
    }

    @Override
    public void onChanged(QuizResponse quizResponse) {
       activity.selectedPosition = quizResponse.getId();
    }
}
