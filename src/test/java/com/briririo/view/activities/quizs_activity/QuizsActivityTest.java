package com.briririo.view.activities.quizs_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.support.QuizAdapter;
import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class QuizsActivityTest {

    @Before
    public void signIn() throws Exception {
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
        Host.install();
    }

    /**
     * Only the video's Id is given; the quiz loads after start, so callers wait for the adapter.
     */
    private static QuizsActivity open(int videoId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizsActivity.class)
                .putExtra("videoObj", "{\"Id\":" + videoId + "}");
        return Robolectric.buildActivity(QuizsActivity.class, intent).setup().get();
    }

    /** Taps the answers with these texts, in turn, on the question shown, which must be that one. */
    private static void answer(QuizsActivity activity, int question, String... texts) {
        RecyclerView list = activity.recyclerView;
        // Without a measure and layout the list has no child views, and findChildViewUnder finds
        // nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The centre point (540, 960) of the 1080x1920 area holds the question on screen; the
        // assertion stops a tap landing on the wrong one.
        View shown = list.findChildViewUnder(540, 960);
        assertEquals(question, list.getChildAdapterPosition(shown));
        ViewGroup answers = ((QuizAdapter.QuestionHolder) list.getChildViewHolder(shown)).answers;
        for (String text : texts) {
            for (int i = 0; i < answers.getChildCount(); i++) {
                // Every answer with a matching text is clicked, so a repeated text would be tapped
                // twice.
                if (((TextView) answers.getChildAt(i)).getText().toString().equals(text)) answers.getChildAt(i).performClick();
            }
        }
        // Clicks post work to the main looper; idling runs it before the counters are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersAreCountedOnceEachAndTheResultShowsThem() throws Exception {
        QuizsActivity activity = open(302);
        Host.await(() -> activity.adapter.getItemCount() == 4);
        assertEquals("4", activity.questionsCounter.getText().toString());

        answer(activity, 0, "C5-T1");
        // Two taps on one question still count once: after two questions the counters read 1 and
        // 1.
        answer(activity, 1, "Lateral", "Medial");
        assertEquals("1", activity.correctCounter.getText().toString());
        assertEquals("1", activity.wrongCounter.getText().toString());
        answer(activity, 2, "Upper trunk");
        answer(activity, 3, "Upper trunk");

        // Answering the last question starts the result screen, with counts as strings under
        // "correct" and "worngNum", and finishes the quiz.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(finalQuizeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("2", result.getStringExtra("correct"));
        assertEquals("2", result.getStringExtra("worngNum"));
        assertTrue(activity.isFinishing());

        finalQuizeActivity done = Robolectric.buildActivity(finalQuizeActivity.class, result).setup().get();
        assertEquals("2", ((TextView) done.findViewById(R.id.correct_answer)).getText().toString());
        assertEquals("2", ((TextView) done.findViewById(R.id.wrong_answer)).getText().toString());
        assertEquals(4, done.resultsAdapter.getItemCount());
        assertFalse(done.resultsAdapter.items.get(1).isCorrect);
        // The second question's result keeps "Medial", the later of its two taps, marked not
        // correct.
        assertEquals("Medial", done.resultsAdapter.items.get(1).alternative);
    }

    @Test
    public void backDuringTheQuizNeedsASecondPressAndAConfirmation() throws Exception {
        QuizsActivity activity = open(302);
        Host.await(() -> activity.adapter.getItemCount() == 4);
        answer(activity, 0, "C1-C4");

        activity.onBackPressed();
        // The first back press only shows a toast; the quiz stays open.
        assertEquals(activity.getString(R.string.CannotgetbacktopreviousQuiz), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation keeps the quiz open.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The stored time is set to now so the next press counts as a second press again.
        activity.lastBackPressTime = System.currentTimeMillis();
        activity.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoWithoutAQuizLeavesTheScreen() throws Exception {
        QuizsActivity activity = open(301);
        // Video 301 has no quiz, so the screen finishes itself once the load returns.
        Host.await(activity::isFinishing);
    }
}
