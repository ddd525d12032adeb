/*
 * Lists quizzes in a RecyclerView, with one card per Quiz showing its title. onCreateViewHolder
 * inflates a qiz_item row, and QizViewHolder binds its views through ButterKnife. onBindViewHolder
 * sets the title and gives the card a QuizClickListener holding this adapter and the row position.
 * When the card is tapped, that listener reads quizzes and navController from this adapter, so it
 * shares both fields.
 */
package com.briririo.Adapters.ExamAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.List;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import app.support.ItemInflater;
import support.Quiz;

public class AllStoreQuizAdapter extends RecyclerView.Adapter<AllStoreQuizAdapter.QizViewHolder> {
    public NavController navController;
    public List<Quiz> quizzes;

    public AllStoreQuizAdapter(Activity activity, Context context, NavController navController, List<Quiz> quizzes) {
        // The activity must be a HomeCycleActivity, or this cast throws ClassCastException.
        HomeCycleActivity hostActivity = (HomeCycleActivity) activity;
        this.navController = navController;
        this.quizzes = quizzes;
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }


    @Override
    public void onBindViewHolder(@NonNull QizViewHolder holder, final int i) {
        holder.quizItemNotify.setText(quizzes.get(i).getTitle());
        // Each bind makes a new listener that replaces the one a recycled card held, so a tap
        // reports this row's position i.
        holder.quizItemCard.setOnClickListener(new QuizClickListener(this, i));


    }


    @NonNull
    @Override
    public QizViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ItemInflater.inflate(viewGroup, R.layout.qiz_item, null, false);
        return new QizViewHolder(view);
    }

    public class QizViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quiz_item_notify)
        public TextView quizItemNotify;
        @BindView(R.id.quiz_item_card)
        public CardView quizItemCard;

        public QizViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
