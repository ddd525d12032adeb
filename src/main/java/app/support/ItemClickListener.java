package app.support;

import android.content.Intent;
import android.view.View;

import com.briririo.view.activities.quizs_activity.QuizsActivity;
import com.briririo.view.activities.quizs_activity.finalQuizeActivity;

/**
 * Two taps under one name: a university in the grid (passed to the grid's listener with the item's
 * position), and an answer picked in QuizsActivity (counted right or wrong, kept for the results,
 * then the next question; after the last one, finalQuizeActivity shows the results).
 */
public class ItemClickListener implements View.OnClickListener {
    private final UniversityAdapter adapter;
    private final int position;
    public final QuizsActivity activity;

    /**
     * Grid use only: onItemClick(int, ApiItem) reads activity, which stays null here.
     */
    public ItemClickListener(UniversityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.activity = null;
    }

    /**
     * Quiz use only: onClick reads adapter, which stays null here.
     */
    public ItemClickListener(QuizsActivity activity) {
        this.adapter = null;
        this.position = -1;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }

    public void onItemClick(int position, ApiItem answer) {
        // A question is answered once: a second tap on the same page counts nothing.
        if (position <= activity.questionIndex) return;
        // questionIndex only rises, so every page up to the last one answered is locked as well.
        activity.questionIndex = position;
        Question question = activity.adapter.items.get(position);
        // Stays empty when no answer is marked true; with several, the last marked one wins.
        String correct = "";
        for (ApiItem item : question.getAnswers()) {
            if (Boolean.TRUE.equals(item.getIsTrue())) correct = item.getTitle();
        }
        boolean isCorrect = Boolean.TRUE.equals(answer.getIsTrue());
        if (isCorrect) {
            activity.scoreTracker.correct++;
        } else {
            activity.scoreTracker.wrong++;
        }
        AnswerTracker tracker = new AnswerTracker();
        tracker.questionPosition = position;
        tracker.answer = answer;
        activity.answers.add(tracker);
        activity.questionItems.add(new QuizAnswer(question.getTitle(), answer.getTitle(), correct, isCorrect));
        activity.correctCounter.setText(String.valueOf(activity.scoreTracker.correct));
        activity.wrongCounter.setText(String.valueOf(activity.scoreTracker.wrong));

        // Example: with 10 questions, answering position 8 moves to page 9; answering 9 ends the
        // quiz.
        if (position + 1 < activity.adapter.getItemCount()) {
            activity.selectedPosition = position + 1;
            activity.recyclerView.smoothScrollToPosition(activity.selectedPosition);
        } else {
            // The results are kept in AuthState as well as passed in the intent extras.
            AuthState.questions = activity.questionItems;
            AuthState.correctText = String.valueOf(activity.scoreTracker.correct);
            AuthState.wrongText = String.valueOf(activity.scoreTracker.wrong);
            Intent intent = new Intent(activity, finalQuizeActivity.class);
            // All extras go as strings, the counts included; keys must be read as spelled here.
            intent.putExtra("size", String.valueOf(activity.adapter.getItemCount()));
            intent.putExtra("worngNum", AuthState.wrongText);
            intent.putExtra("correct", AuthState.correctText);
            activity.startActivity(intent);
            // Finishing takes the quiz off the back stack, so Back cannot return to answered
            // questions.
            activity.finish();
        }
    }
}
