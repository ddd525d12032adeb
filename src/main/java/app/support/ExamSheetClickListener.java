/*
 * Handles the click on the exam result bottom sheet. It dismisses the sheet in both branches, then
 * either shows a winner dialog or goes back to the categories screen, depending on the score held
 * in ExamResultHolder.
 */
package app.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamFragment;

public class ExamSheetClickListener implements View.OnClickListener {

        public final ExamFragment examFragment;
        public final ExamResultHolder examState;

        public final BottomSheetDialog bottomSheet;

        public ExamSheetClickListener(ExamFragment examFragment, ExamResultHolder examState, BottomSheetDialog bottomSheet) {
            this.examFragment = examFragment;
            this.examState = examState;
            this.bottomSheet = bottomSheet;

        }

        @Override
        public void onClick(View v) {

            int userExamScore = examState.getResult().getScore();
            int questionsCount = examFragment.questions.size();
            // Winning needs strictly more than half, with integer division: with 10 questions the
            // bar is 5, so a score of 6 wins and 5 does not; with 11 questions the bar is also 5.
            if (userExamScore > questionsCount / 2) {
                bottomSheet.dismiss();
                BaseDialogFragment dialogFragment = new WinnerDialog(examFragment.getActivity(), examFragment.navController);
                int examMode = ExamFragment.examMode;
                dialogFragment.show(examFragment.getActivity().getSupportFragmentManager(), "example");
            } else {
                bottomSheet.dismiss();
                examFragment.navigateToCategories();
            }
        }
    }
