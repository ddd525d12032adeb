/*
 * Lists quiz questions with their answers and shows whether each was right. Depending on that
 * position's entry in selectedAnswers, a row shows either the given answer or the alternative, and
 * the two buttons' backgrounds mark which one is showing. Click listeners on both buttons are
 * given the adapter, holder, answer and position.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QuizAnswer> items;

    /**
     * Keyed by list position. A value of 1 shows the answer and any other value shows the
     * alternative. A missing key leaves the answer text and gives the same button backgrounds as
     * 1.
     */
    public Map<Integer, Integer> selectedAnswers;

    public ResultsAdapter(List<QuizAnswer> items, Context context) {
        this.items = items;
        this.context = context;
        this.selectedAnswers = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.final_quize_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder resultHolder = (ResultViewHolder) holder;
        QuizAnswer answer = items.get(position);
        resultHolder.questionView.setText(answer.question);
        // Set first so a row with no entry still shows the answer. The alternative overwrites it
        // below when chosen.
        resultHolder.answerView.setText(answer.answer);
        // Every view state is set on each bind because holders are reused for other positions.
        // Leaving out a branch would carry an earlier row's state over.
        if (selectedAnswers.getOrDefault(position, null) != null) {
            if (selectedAnswers.get(position) == 1) {
                resultHolder.answerView.setText(answer.answer);
                resultHolder.isCorrectView.setVisibility(View.VISIBLE);
                resultHolder.yourAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_ans));
                resultHolder.correctAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg));
            } else {
                resultHolder.answerView.setText(answer.alternative);
                resultHolder.isCorrectView.setVisibility(View.INVISIBLE);
                resultHolder.correctAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_ans));
                resultHolder.yourAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg));
            }
        } else {
            resultHolder.isCorrectView.setVisibility(View.VISIBLE);
            resultHolder.yourAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_ans));
            resultHolder.correctAnswerButton.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg));
        }
        // The correct or wrong label and its color depend only on answer.isCorrect, not on which
        // answer is shown.
        if (answer.isCorrect) {
            resultHolder.isCorrectView.setText(R.string.correctQuiz);
            resultHolder.isCorrectView.setTextColor(ContextCompat.getColor(context, R.color.weird_green));
        } else {
            resultHolder.isCorrectView.setText(R.string.wrong);
            resultHolder.isCorrectView.setTextColor(ContextCompat.getColor(context, R.color.bright_orange));
        }
        // New listeners are attached on each bind, so they hold this row's current position and
        // answer.
        resultHolder.yourAnswerButton.setOnClickListener(new AnswerClickListener(this, resultHolder, answer, position));
        resultHolder.correctAnswerButton.setOnClickListener(new AnswerClickListener2(this, resultHolder, answer, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's five views once when the holder is made, so binding only updates them.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView questionView;
        public TextView answerView;
        public Button yourAnswerButton;
        public Button correctAnswerButton;
        public TextView isCorrectView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.Qustion);
            answerView = itemView.findViewById(R.id.Answer);
            yourAnswerButton = itemView.findViewById(R.id.Your);
            correctAnswerButton = itemView.findViewById(R.id.correct);
            isCorrectView = itemView.findViewById(R.id.isCorrect);
        }
    }
}
