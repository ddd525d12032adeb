/*
 * Shows the quiz result: a vertical list of the answered questions plus the correct and wrong
 * totals. The list and both totals come from static fields in AuthState, so those must be filled
 * before this screen starts.
 */
package com.briririo.view.activities.quizs_activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.util.ArrayList;
import java.util.List;

import app.support.AuthState;
import app.support.QuizAnswer;
import app.support.ResultsAdapter;
import app.support.StatusFlags;

public class finalQuizeActivity extends StatusFlags {
    public TextView wrongAnswerView,correctAnswerView;
    public RecyclerView resultsRecycler;
    public List<QuizAnswer> questionList=new ArrayList<>();
    public ResultsAdapter resultsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_quize);
        String vidId =getIntent().getStringExtra("size");
         String wrongAns=getIntent().getStringExtra("worngNum");
         String correctAns=getIntent().getStringExtra("correct");

         wrongAnswerView=(TextView)findViewById(R.id.wrong_answer);
         correctAnswerView=(TextView)findViewById(R.id.correct_answer);
        resultsRecycler=(RecyclerView) findViewById(R.id.rescy);
        // The list shares the AuthState reference rather than a copy, so the adapter shows
        // whatever that static list holds when this runs.
        questionList=AuthState.questions;

        resultsAdapter=new ResultsAdapter(questionList,this);
        LinearLayoutManager mLayoutManager
                = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        resultsRecycler.setAdapter(resultsAdapter);
        resultsRecycler.setLayoutManager(mLayoutManager);

        // Both totals are read from AuthState text fields, not from the intent extras above.
        correctAnswerView.setText(AuthState.correctText);
        wrongAnswerView.setText(AuthState.wrongText);

    }
}
