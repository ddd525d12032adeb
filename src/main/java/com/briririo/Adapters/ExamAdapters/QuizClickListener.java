package com.briririo.Adapters.ExamAdapters;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class QuizClickListener implements View.OnClickListener {

    public final AllStoreQuizAdapter adapter;
    public final int position;


    public QuizClickListener(AllStoreQuizAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only the quiz id is passed, so the target screen must load the quiz itself. A stale
        // position can throw IndexOutOfBoundsException.
        bundle.putInt("quizId", adapter.quizzes.get(position).getId());
        adapter.navController.navigate(R.id.subQuizFragment, bundle, null);

    }
}
