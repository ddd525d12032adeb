/*
 * Runs each exam test against a live quiz schedule that is set with scheduleLiveQuiz before
 * openExams builds a fresh HomeCycleActivity and reaches the exam category screen through the
 * settings tab. setUp signs the student in so that answerQuiz1 can post answers straight to the
 * server; tearDown sets quiz 1 live again so the next test starts from the same schedule. Waits go
 * through waitFor, which advances the main looper and sleeps in real time until a condition holds
 * or ten seconds pass. Navigation is checked through the NavController's current destination id
 * and through shown, which returns the screen on display.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.support.WinnerDialog;
import testsupport.Host;
import testsupport.StandIns;

/**
 * The exams jobs from the settings hub's quiz row (examCategoryFragment2) on the app server
 * stand-in: categories and the live-quiz countdown, a category's quizzes and their answers, the
 * live exam graded and scored, the winners; and the no-quiz and no-winner branches.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
    /**
     * Set afresh by openExams in every test; nav is the controller of the
     * home_activity_fragment_normal container.
     */
    private ActivityController<HomeCycleActivity> controller;
    private HomeCycleActivity activity;
    private NavController nav;
    /**
     * The student's bearer token from setUp, used only by answerQuiz1.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // StandIns.app() is called before Host.install and before the sign-in request.
        StandIns.app();
        Host.install();
        token = StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);
    }

    @After
    public void tearDown() {
        // Quiz 1 with 0 and 3600, which gives the next test the same schedule whatever this test
        // set.
        StandIns.app().scheduleLiveQuiz(1, 0, 3600);
    }

    private void openExams() throws Exception {
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.home_activity_fragment_normal);
        // The quiz row lives on the settings tab, so that tab is selected first and given a second
        // to load.
        activity.navView.setSelectedItemId(R.id.settingFragment2);
        Host.idle(1000);
        activity.findViewById(R.id.fragment_setting_Quiz_post_tv).performClick();
        // The click only queues the navigation; idling the looper lets it run.
        idle();
    }

    private static void idle() {
        // With a paused looper, idleFor moves the clock 50 ms ahead and runs the tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because server replies arrive on other threads
        // regardless of the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            // The real sleep gives those threads time to post their results between looper runs.
            Thread.sleep(20);
        }
    }

    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int at() {
        return nav.getCurrentDestination().getId();
    }

    private static void clickItem(RecyclerView list, int position) {
        // Needs a bound holder, so callers measure and lay out the list first; an unbound position
        // throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The student's answers to quiz 1, sent as the exam screen sends them. */
    private void answerQuiz1(String body) throws Exception {
        // Sends the answers as a JSON POST with the student's token, before any screen asks for
        // winners.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/Quiz/Correction").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        // try-with-resources closes the request stream before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response waits for the server to finish grading; the body is discarded.
        new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void categoriesAndCountdownToTheLiveQuiz() throws Exception {
        // Starts quiz 1 in 120 seconds and runs it for 600, so a countdown shows instead of a
        // start button.
        StandIns.app().scheduleLiveQuiz(1, 120, 600);
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("categories", () -> exams.fragmentExamItemCategoryRv.getAdapter() != null
                && exams.fragmentExamItemCategoryRv.getAdapter().getItemCount() == 3);

        // Integer.valueOf makes both sides Integer, so the Object overload compares them.
        assertEquals(Integer.valueOf(1), exams.quizId);
        assertEquals(View.VISIBLE, exams.counterShap.getVisibility());
        assertEquals(View.GONE, exams.fragmentAllWinnerNotificationBtn.getVisibility());
        assertEquals(View.GONE, exams.fragmentExameCategoryStartQuiz.getVisibility());
        assertTrue(exams.showCounter.getText().toString(), exams.showCounter.getText().toString().startsWith("00:0"));
        // the quiz's whole window: what is left before it starts and its counter
        assertEquals(720, exams.allDurationTime, 2);
    }

    @Test
    public void aCategoryListsItsQuizzesAndAQuizItsAnswers() throws Exception {
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("categories", () -> exams.fragmentExamItemCategoryRv.getAdapter() != null
                && exams.fragmentExamItemCategoryRv.getAdapter().getItemCount() == 3);
        // measure(0, 0) passes unspecified specs; the layout at 1000 by 2000 then binds the rows
        // so clickItem finds them.
        exams.fragmentExamItemCategoryRv.measure(0, 0);
        exams.fragmentExamItemCategoryRv.layout(0, 0, 1000, 2000);
        // Position 2 is the third of the three categories.
        clickItem(exams.fragmentExamItemCategoryRv, 2);
        assertEquals(R.id.quizCategoryFragment, at());

        QuizCategoryFragment quizzes = (QuizCategoryFragment) shown();
        RecyclerView list = quizzes.fragmentQuizItemCategoryRv;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Epithelium", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.quiz_item_notify));
        clickItem(list, 0);
        assertEquals(R.id.subQuizFragment, at());

        SubQuizAnswerFragment answers = (SubQuizAnswerFragment) shown();
        RecyclerView rows = answers.fragmentSubQuizAnswerItemRv;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Simple squamous epithelium lines the?", text(first, R.id.cardview_answer_question_tv));
        assertEquals("Alveoli", text(first, R.id.cardview_answer_details_answer_tv));
        assertEquals(View.GONE, answers.noResultErrorTitle.getVisibility());
    }

    @Test
    public void theLiveExamIsGradedAndScored() throws Exception {
        // The quiz started 60 seconds ago and lasts 3600, so it is running and the start button
        // shows.
        StandIns.app().scheduleLiveQuiz(1, -60, 3600);
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("the live quiz", () -> exams.quizId != null);
        assertEquals(View.VISIBLE, exams.fragmentExameCategoryStartQuiz.getVisibility());
        exams.fragmentExameCategoryStartQuiz.performClick();
        idle();
        assertEquals(R.id.examFragment, at());

        ExamFragment exam = (ExamFragment) shown();
        waitFor("the questions", () -> exam.questions.size() == 5);
        assertEquals("Which nerve supplies the deltoid?", exam.idTvQuestion.getText().toString());
        assertEquals("Number Of Question 1/5", exam.idTvQuestionAttempted.getText().toString());
        // 3600 minus the 60 already gone leaves 59:00, and a little more elapses before the check,
        // so the counter reads 58 or 59 minutes.
        assertTrue(exam.showCounter.getText().toString(), exam.showCounter.getText().toString().matches("5[89]:\\d\\d"));
        // right, right, right, wrong, right
        View[] picks = {exam.fragmentExamOptionOneLinear, exam.fragmentExamOptionTwoLinear,
                exam.fragmentExamOptionThreeLinear, exam.fragmentExamOptionTwoLinear, exam.fragmentExamOptionOneLinear};
        // Each option is picked and then the next button moves on, five times, once per question.
        for (View pick : picks) {
            pick.performClick();
            idle();
            exam.fragmentExamNextBtu.performClick();
            idle();
        }
        // After the fifth answer the next button turns into Show Results.
        assertEquals("Show Results", exam.fragmentExamNextBtu.getText().toString());
        // an option tapped after the last answer changes nothing
        exam.fragmentExamOptionTwoLinear.performClick();
        idle();
        exam.fragmentExamNextBtu.performClick();
        // Waits for a showing dialog that contains the grade view, because the score sheet comes
        // only after the server replies.
        waitFor("the score sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.fragment_exam_grade_tv) != null);

        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Four right and one wrong from the picks above give "4", "1" and "4/5".
        assertEquals("4", ((TextView) sheet.findViewById(R.id.fragment_exam_correct_tv)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.fragment_exam_wrong_tv)).getText().toString());
        assertEquals("4/5", ((TextView) sheet.findViewById(R.id.fragment_exam_grade_tv)).getText().toString());
        // more than half right: the winner's dialog
        sheet.findViewById(R.id.buttom_sheet_restart_quiz_btu).performClick();
        idle();
        // The winner's dialog is shown under the tag "example".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("example"));
        Host.turn(controller, WinnerDialog.class);
    }

    @Test
    public void theWinnersOfTheLastLiveQuiz() throws Exception {
        // Two answers and a time of 01:05 are sent for quiz 1 before the screen opens, so a winner
        // exists.
        answerQuiz1("{\"QuizId\":1,\"AnswersJson\":[{\"QuestionId\":1,\"AnswerId\":11},{\"QuestionId\":2,\"AnswerId\":22}],"
                + "\"TimeTaken\":\"01:05\"}");
        // Started two hours ago and lasted one, so the quiz is over: the countdown is hidden and
        // the winners button leads to its results.
        StandIns.app().scheduleLiveQuiz(1, -7200, 3600);
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("the last live quiz", () -> exams.quizId != null);
        assertEquals(View.GONE, exams.counterShap.getVisibility());
        exams.fragmentAllWinnerNotificationBtn.performClick();
        idle();
        assertEquals(R.id.winnerScoreNotificationFragment, at());

        WinnerScoreNotificationFragment winners = (WinnerScoreNotificationFragment) shown();
        waitFor("the winners", () -> !winners.items.isEmpty());
        winners.winnersRv.measure(0, 0);
        winners.winnersRv.layout(0, 0, 1000, 2000);
        View first = winners.winnersRv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, winners.items.size());
        // "2 (01:05)" matches the two answers and the TimeTaken sent above.
        assertEquals("2 (01:05)", text(first, R.id.cardview_winner_details_tv));
        assertEquals(View.GONE, winners.noResultErrorTitle.getVisibility());
    }

    @Test
    public void withNoLiveQuizTheCategoriesAndTheLatestQuizsWinnersShow() throws Exception {
        // One answer is on record, so quiz 1 has a winner even though nothing is scheduled.
        answerQuiz1("{\"QuizId\":1,\"AnswersJson\":[{\"QuestionId\":1,\"AnswerId\":11}],\"TimeTaken\":\"02:00\"}");
        // A null quiz id means no live quiz, yet the winners button still shows the latest quiz's
        // results.
        StandIns.app().scheduleLiveQuiz(null, 0, 0);
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("categories", () -> exams.fragmentExamItemCategoryRv.getAdapter() != null
                && exams.fragmentExamItemCategoryRv.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, exams.counterShap.getVisibility());
        exams.fragmentAllWinnerNotificationBtn.performClick();
        idle();
        WinnerScoreNotificationFragment winners = (WinnerScoreNotificationFragment) shown();
        waitFor("the winners", () -> !winners.items.isEmpty());
        assertEquals(View.GONE, winners.noResultErrorTitle.getVisibility());
    }

    @Test
    public void withNoWinnersTheListSaysSo() throws Exception {
        // Quiz 2 ended two hours ago with no answers sent, so its winners list comes back empty.
        StandIns.app().scheduleLiveQuiz(2, -7200, 3600);
        openExams();
        ExamCategoryFragment exams = (ExamCategoryFragment) shown();
        waitFor("the last live quiz", () -> exams.quizId != null);
        exams.fragmentAllWinnerNotificationBtn.performClick();
        idle();
        WinnerScoreNotificationFragment winners = (WinnerScoreNotificationFragment) shown();
        // The empty-result title becomes visible only after the reply arrives, so the wait is on
        // that title rather than on the list.
        waitFor("the reply", () -> winners.noResultErrorTitle.getVisibility() == View.VISIBLE);
        assertTrue(winners.items.isEmpty());
    }
}
