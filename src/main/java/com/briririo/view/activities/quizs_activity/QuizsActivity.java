/*
 * Runs a quiz as horizontal pages. onCreate decodes the lesson item from the "videoObj" JSON
 * extra, puts a QuizAdapter into a RecyclerView that snaps one page at a time, and asks the view
 * model to fetch that item's quiz. Four observers then react to the view model's questions,
 * loading, availability and full-response LiveData. Each observer gets this activity, so it can
 * reach the public counters, trackers, adapter and questionIndex. Back presses depend on
 * questionIndex: before any question is reached the exit dialog opens at once, and after that a
 * second press within two seconds is needed.
 */
package com.briririo.view.activities.quizs_activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.support.AnswerTracker;
import app.support.ItemAdapter;
import app.support.QuizAnswer;
import app.support.QuizAdapter;
import app.support.QuizLayoutManager;
import app.support.FullResponseObserver;
import app.support.ItemClickListener;
import app.support.QuestionsObserver;
import app.support.QuizAvailableObserver;
import app.support.QuizLoadingObserver;
import app.support.ScoreTracker;
import app.support.StatusFlags;

public class QuizsActivity extends StatusFlags {
    public ItemAdapter video;
    public TextView questionsCounter, correctCounter, wrongCounter;
    public int selectedPosition;
    public AnswerTracker answerTracker;
    public List<AnswerTracker> answers;
    public ScoreTracker scoreTracker;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public QuizAdapter adapter;
    public QuizsActivityViewModel viewModel;
    /**
     * Time of the last back press that only showed the toast; the next press is measured against
     * it.
     */
    public long lastBackPressTime;
    /**
     * -1 means no question has been reached yet, and onBackPressed treats that state as free to
     * leave without the two-press rule.
     */
    public int questionIndex = -1;
    public List<QuizAnswer> questionItems = new ArrayList<>();


    /**
     * Asks before leaving. The positive button finishes the activity, and the negative button only
     * dismisses the dialog so the quiz goes on.
     */
    public void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ExitQuiz)
                .setMessage(R.string.youwillnotproceedyourQuiz)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }


    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (questionIndex == -1) {
            showExitDialog();
        } else {
            // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is
            // 1500 ms later, under 2000, so the dialog opens. A press at 12500 instead would toast
            // again and store 12500.
            if (currentTime - lastBackPressTime < 2000) {
                showExitDialog();
            } else {
                Toast.makeText(this, R.string.CannotgetbacktopreviousQuiz, Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizs);

        video = new Gson().fromJson(getIntent().getStringExtra("videoObj"), ItemAdapter.class);
        correctCounter = (TextView) findViewById(R.id.correct_answer_counter);
        wrongCounter = (TextView) findViewById(R.id.wrong_answer_counter);
        questionsCounter = (TextView) findViewById(R.id.questions_counter);
        scoreTracker = new ScoreTracker();
        answerTracker = new AnswerTracker();
        answers = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.parent_recycler_view);
        // The adapter starts with no data; the questions arrive later through QuestionsObserver
        // once the request answers.
        adapter = new QuizAdapter(null, QuizsActivity.this, this.getSupportFragmentManager());
        layoutManager = new QuizLayoutManager(QuizsActivity.this, this, RecyclerView.HORIZONTAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping makes every fling settle on exactly one question page, not between two.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // The question count shows zero until the questions are loaded.
        questionsCounter.setText("0");
        adapter.itemClickListener = new ItemClickListener(this);

        viewModel = ViewModelProviders.of(activity).get(QuizsActivityViewModel.class);
        // The request is only enqueued here. Its callback runs later, and LiveData gives a newly
        // registered observer the latest value, so observing after this call loses nothing.
        viewModel.GetQuizes(video.getId());

        viewModel.questions.observe(activity, new QuestionsObserver(this));
        viewModel.showLoading.observe(this, new QuizLoadingObserver(this));
        viewModel.isThereQuize.observe(activity, new QuizAvailableObserver(this));
        viewModel.fullResponse.observe(activity, new FullResponseObserver(this));
    }

}
