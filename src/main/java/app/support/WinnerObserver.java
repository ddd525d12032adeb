/*
 * Handles a quiz result for the exam category screen. On a successful result it stores the quiz id
 * and sets up the list. When the quiz is upcoming or still running, it also shows the countdown in
 * place of the winner notification button.
 */
package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamCategoryFragment;

public class WinnerObserver implements Observer {
    public final ExamCategoryFragment fragment;

    public WinnerObserver(ExamCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast is unchecked, so the value must be a QuizResult or null.
        QuizResult quizResult = (QuizResult) o;

        if (quizResult != null ) {
            try {

                // Both data and message must be present. A null message with non-null data throws,
                // and the catch below absorbs it before any field is set.
                if (quizResult.getData() !=null && quizResult.getMessage().equalsIgnoreCase("Succuss")) {
                    fragment.quizId = quizResult.getData().getQuizId();
                    ExamCategoryFragment.setupRecyclerView(fragment);

                    // A positive start offset means the quiz has not started yet. With duration
                    // 600 and offset 120, allDurationTime is 720 and the countdown starts from
                    // 120.
                    if (quizResult.getData().getStartOffset() > 0) {
                        fragment.allDurationTime = (quizResult.getData().getDuration() + quizResult.getData().getStartOffset());
                        fragment.counterShap.setVisibility(View.VISIBLE);
                        fragment.fragmentAllWinnerNotificationBtn.setVisibility(View.GONE);
                        ExamCategoryFragment.startCountdown(fragment, quizResult.getData().getStartOffset());

                    } else if ((-quizResult.getData().getStartOffset()) < quizResult.getData().getDuration() && quizResult.getData().isActive()) {
                        fragment.allDurationTime = (quizResult.getData().getDuration() + quizResult.getData().getStartOffset());
                        fragment.counterShap.setVisibility(View.VISIBLE);
                        fragment.fragmentAllWinnerNotificationBtn.setVisibility(View.GONE);
                        ExamCategoryFragment.startCountdown(fragment, quizResult.getData().getStartOffset());
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
