package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamFragment;

/**
 * Shows the score sheet once the answers are corrected.
 */
public class AnswersObserver implements Observer<QuizAnswersResponse> {
    public final ExamFragment fragment;

    public AnswersObserver(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(QuizAnswersResponse response) {
        // With no reply, or a reply without a score, nothing is shown and the exam screen stays as
        // it is.
        if (response != null && response.getScore() != null) {
            ExamFragment.showScoreSheet(fragment, response);
        }
    }
}
