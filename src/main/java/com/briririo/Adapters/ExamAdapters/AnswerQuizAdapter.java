/*
 * Shows a review list of quiz questions, and each row holds the question text, the answer flagged
 * true and a running number. onBindViewHolder reads only the first Question of each QuizData and
 * scans its answers, cast to ApiItem, for the one marked true. Rows are inflated from
 * answer_quiz_item and bound through ButterKnife in AnswerViewHolder.
 */
package com.briririo.Adapters.ExamAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import app.support.Question;
import app.support.ApiItem;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import app.support.ItemInflater;
import app.support.QuizData;

public class AnswerQuizAdapter extends RecyclerView.Adapter<AnswerQuizAdapter.AnswerViewHolder> {

    public List<QuizData> answers;


    public AnswerQuizAdapter(List<QuizData> answers, Activity activity, Context context) {

        this.answers = answers;
        // The activity must be a HomeCycleActivity, or this cast throws ClassCastException.
        HomeCycleActivity hostActivity = (HomeCycleActivity) activity;

    }

    @Override
    public int getItemCount() {
        return answers.size();
    }


    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, final int i) {

        // An empty question list makes get(0) throw IndexOutOfBoundsException, and any questions
        // after the first are not shown.
        Question answerGroup = answers.get(i).getQuestions().get(0);
        holder.cardviewAnswerQuestionTv.setText(answerGroup.getQuestion());

        // show the correct answer
        for (int j = 0; j < answerGroup.getAnswers().size(); ++j) {
            // Every answer is cast to ApiItem, and if more than one is flagged true, the last
            // one's title stays in the view.
            if (((ApiItem) answerGroup.getAnswers().get(j)).getIsTrue()) {
                holder.cardviewAnswerDetailsAnswerTv.setText(((ApiItem) answerGroup.getAnswers().get(j)).getTitle());
            }
        }
        // Numbers start at 1: position 0 shows "1:" and position 4 shows "5:".
        holder.answerCount.setText((i + 1) + ":");
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ItemInflater.inflate(viewGroup, R.layout.answer_quiz_item, null, false);
        return new AnswerViewHolder(view);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardview_answer_question_tv)
        public TextView cardviewAnswerQuestionTv;
        @BindView(R.id.cardview_answer_details_answer_tv)
        public TextView cardviewAnswerDetailsAnswerTv;
        @BindView(R.id.answer_count)
        public TextView answerCount;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
