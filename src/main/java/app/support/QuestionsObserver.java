package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.activities.quizs_activity.QuizsActivity;

import java.util.List;

/**
 * Puts the quiz's questions in the pager and shows how many there are.
 */
public class QuestionsObserver implements Observer<List<Question>> {
    public final QuizsActivity activity;

    public QuestionsObserver(QuizsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Question> questions) {
        activity.adapter.items = questions;
        activity.adapter.notifyDataSetChanged();
        activity.questionsCounter.setText(String.valueOf(questions == null ? 0 : questions.size()));
    }
}
