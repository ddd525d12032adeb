/*
 * Click handler for one answer row in a results list. A click writes the chosen answer's text into
 * the row, shows the correctness view, gives the "your answer" button the correct-answer
 * background and the other button the plain card background, then records the row in the adapter's
 * selected-answer map.
 */
package app.support;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AnswerClickListener implements View.OnClickListener {


    /**
     * Holder, answer and position are fixed at construction, so a click always acts on these and
     * not on whatever the row shows later.
     */
    public final ResultsAdapter adapter;
    public final ResultsAdapter.ResultViewHolder holder;
    public final QuizAnswer answer;
    public final int position;

    public AnswerClickListener(ResultsAdapter resultsAdapter, ResultsAdapter.ResultViewHolder holder, QuizAnswer answer, int position) {
        this.adapter = resultsAdapter;
        this.holder = holder;
        this.answer = answer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.holder.answerView.setText(this.answer.answer);
        this.holder.isCorrectView.setVisibility(View.VISIBLE);
        this.holder.yourAnswerButton.setBackground(ContextCompat.getDrawable(this.adapter.context, R.drawable.correct_ans));
        this.holder.correctAnswerButton.setBackground(ContextCompat.getDrawable(this.adapter.context, R.drawable.card_bg));
        // Stores 1 under this row's position, and a repeated click writes the same value again.
        this.adapter.selectedAnswers.put(this.position, 1);
    }
}
