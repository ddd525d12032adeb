/*
 * Click handler for one quiz result row: it shows the item's alternative text, hides the
 * correctness view, gives the correct-answer button the correct_ans background and the user's
 * answer button card_bg, and then records 2 for this row in the adapter's selectedAnswers.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AnswerClickListener2 implements View.OnClickListener{
    public final ResultsAdapter adapter;
    public final ResultsAdapter.ResultViewHolder holder;
    public final QuizAnswer item;
    public final int position;

    public AnswerClickListener2(ResultsAdapter adapter, ResultsAdapter.ResultViewHolder holder, QuizAnswer item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Show the correct answer
        holder.answerView.setText(item.alternative);
        holder.isCorrectView.setVisibility(View.INVISIBLE);


        // Highlight correct answers
        Button correctButton = holder.correctAnswerButton;
        Context context = adapter.context;
        correctButton.setBackground(context.getDrawable(R.drawable.correct_ans));
        holder.yourAnswerButton.setBackground(adapter.context.getDrawable(R.drawable.card_bg));

        // The entry is keyed by the row position captured when the listener was created, so
        // clicking the same row again overwrites the same key.
        adapter.selectedAnswers.put(position, 2);
    }
}
