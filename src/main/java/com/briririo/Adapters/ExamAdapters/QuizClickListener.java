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
        // The quiz's questions and answers go whole to the review screen. A stale position can
        // throw IndexOutOfBoundsException.
        bundle.putSerializable("quizDataObject", adapter.quizzes.get(position).getQuizData());
        adapter.navController.navigate(R.id.subQuizFragment, bundle, null);

    }
}
