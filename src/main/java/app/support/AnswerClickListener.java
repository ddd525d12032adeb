package app.support;

import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AnswerClickListener implements View.OnClickListener {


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
        this.holder.answerView.setText(this.answer.answerText);
        this.holder.isCorrectView.setVisibility(View.VISIBLE);
        this.holder.yourAnswerButton.setBackground(PermissionChecker.DrawableLoader.getDrawable(this.adapter.context, R.drawable.correct_ans));
        this.holder.correctAnswerButton.setBackground(PermissionChecker.DrawableLoader.getDrawable(this.adapter.context, R.drawable.card_bg));
        this.adapter.selectedAnswers.put(this.position, 1);
    }
}
