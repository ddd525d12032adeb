/*
 * Runs one quiz question by question and submits the answers. onCreateView reads quizId and
 * allDurationTime from the arguments, attaches QuestionsObserver and AnswersObserver to the view
 * model, then requests the quiz's questions. showQuestion renders the current entry of a question
 * list. onClick highlights the chosen option; on the button it records a QuestionAnswer, moves to
 * the next question and, after the last one, sends a QuizAnswersRequest. showScoreSheet shows the
 * returned score in a bottom sheet. currentIndex, questionNumber, selectedChoice, selectedAnswerId
 * and answers are the state these steps share.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briririo.view.ViewModel.ViewModelGetLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.support.RealTimeQuizResponse;
import app.support.BaseFragment;
import app.support.Question;
import app.support.QuestionsObserver;
import app.support.AnswersObserver;
import app.support.ExamSheetClickListener;
import app.support.ApiClient;
import app.support.RequestListener;
import app.support.NavigationHelper;
import app.support.QuestionAnswer;
import app.support.QuizAnswersRequest;
import app.support.QuizAnswersResponse;

import retrofit2.Call;

public class ExamFragment extends BaseFragment implements RequestListener {

    @BindView(R.id.exam_fragment_options_rv)
    public RecyclerView examFragmentOptionsRv;
    @BindView(R.id.idTvQuestionAttempted)
    public TextView idTvQuestionAttempted;
    @BindView(R.id.idTvQuestion)
    public TextView idTvQuestion;
    @BindView(R.id.fragment_exam_option_three_linear)
    public LinearLayout fragmentExamOptionThreeLinear;
    @BindView(R.id.fragment_exam_option_four_linear)
    public LinearLayout fragmentExamOptionFourLinear;
    @BindView(R.id.fragment_exam_option_two_linear)
    public LinearLayout fragmentExamOptionTwoLinear;
    @BindView(R.id.fragment_exam_option_one_linear)
    public LinearLayout fragmentExamOptionOneLinear;
    @BindView(R.id.fragment_exam_next_btu)
    public Button fragmentExamNextBtu;
    @BindView(R.id.fragment_live_add_new_videolive)
    public ImageView fragmentLiveAddNewVideolive;
    @BindView(R.id.chooser_four)
    public TextView chooserFour;
    @BindView(R.id.chooser_three)
    public TextView chooserThree;
    @BindView(R.id.chooser_two)
    public TextView chooserTwo;
    @BindView(R.id.chooser_one)
    public TextView chooserOne;
    @BindView(R.id.show_counter)
    public TextView showCounter;

    /**
     * One-based counter shown to the user. It advances together with currentIndex, so it stays
     * equal to currentIndex + 1.
     */
    public int questionNumber = 1;
    public int quizId;
    public static final int DEFAULT_INDEX = 0;
    public static int examMode;
    public ViewModelGetLists viewModel;
    /**
     * Question list read by onClick. showQuestion renders from its argument instead, so both must
     * refer to the same data for the button to continue from what is shown.
     */
    public List<Question> questions = new ArrayList<>();
    /**
     * Non-null means an option has been picked for the current question; the button refuses to
     * advance while it is null.
     */
    public String selectedChoice = null;
    public NavController navController;
    public int currentIndex = 0;
    /**
     * Option id sent with the answer. It is not cleared between questions, but every option branch
     * sets it together with selectedChoice, so it is replaced before the button can pass.
     */
    public Integer selectedAnswerId;
    public int questionCount = 0;


    // Data members for time calculations
    public long startTimeMillis;
    /**
     * Read from the allDurationTime argument; the submitted time is this value minus
     * startTimeMillis.
     */
    public double endTimeMillis;
    public double quizDurationMillis = 600000;
    /**
     * One entry per recorded question, in order; the whole list is submitted when results are
     * requested.
     */
    public List<QuestionAnswer> answers = new ArrayList<>();

    public ExamFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, quizId stays 0 and endTimeMillis stays 0.0, and the request below is
        // still made with quizId 0.
        if (getArguments() != null) {
            quizId = getArguments().getInt("quizId");
            endTimeMillis = getArguments().getDouble("allDurationTime");
        }

        View view = inflater.inflate(R.layout.fragment_exam, container, false);
        navController = NavigationHelper.findNavController(getActivity(),R.id.home_activity_fragment_normal);
        ButterKnife.bind(this, view);
        bindActivity();
        // The bottom navigation is hidden during the exam and shown again in onBackPressed.
        homeActivity.hideBottomNav();
        viewModel = ViewModelProviders.of(this).get(ViewModelGetLists.class);
        viewModel.makeGetRealTimeQuizResponce()
                .observe(getViewLifecycleOwner(), new QuestionsObserver(this));

        viewModel.makeSendRealTimeQuizAnswersResponce()
                .observe(getViewLifecycleOwner(), new AnswersObserver(this));

        // The questions reach QuestionsObserver through the live data observed above.
        Call<RealTimeQuizResponse> getRealTimeQuizResultsCall = ApiClient.getApi(getContext()).getQuizRealTimeQuestions(
                quizId);
        viewModel.getRealTimeQuizResponce(getActivity(), getRealTimeQuizResultsCall, this);

        return view;
    }

    /**
     * Fills the question text and the four option labels from the entry at currentIndex and
     * updates the counter; for example, the third of ten questions shows "Number Of Question
     * 3/10". Each question needs at least four options and currentIndex must be in range, or get
     * throws IndexOutOfBoundsException.
     */
    public static void showQuestion(ExamFragment fragment, List<Question> quizResponceResult) {
        fragment.idTvQuestion.setText(quizResponceResult.get(fragment.currentIndex).getQuestion());
        fragment.chooserOne.setText(quizResponceResult.get(fragment.currentIndex).getOptions().get(DEFAULT_INDEX).getText());
        fragment.chooserTwo.setText(quizResponceResult.get(fragment.currentIndex).getOptions().get(1).getText());
        fragment.chooserThree.setText(quizResponceResult.get(fragment.currentIndex).getOptions().get(2).getText());
        fragment.chooserFour.setText(quizResponceResult.get(fragment.currentIndex).getOptions().get(3).getText());
        // questionCount is taken from the list size here and reused by onClick for the later
        // counter labels.
        fragment.questionCount = quizResponceResult.size();

        fragment.idTvQuestionAttempted.setText("" + ("Number Of Question " + fragment.questionNumber)
                + "/" + fragment.questionCount);

    }

    @Override
    public void onFailure(String message) {

    }

    /**
     * Returns to examCategoryFragment2 and restores the bottom navigation that onCreateView hid;
     * navigateToCategories takes the same path.
     */
    @Override
    public void onBackPressed() {
        navController.navigate(R.id.examCategoryFragment2,null,null);
        homeActivity.showBottomNav();
    }

    public void navigateToCategories() {
        onBackPressed();
    }

    /**
     * The four option areas store a selection; the button either advances or submits, depending on
     * its label.
     */
    @OnClick({R.id.fragment_exam_option_three_linear, R.id.fragment_exam_option_four_linear,
            R.id.fragment_exam_next_btu, R.id.fragment_exam_option_two_linear, R.id.fragment_exam_option_one_linear})
    public void onClick(View view) {
        // Once currentIndex has moved past the last question, option taps are ignored, but the
        // button still works so results can be sent.
        if (view.getId() != R.id.fragment_exam_next_btu && currentIndex >= questions.size()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_exam_option_three_linear:
                // The size check skips the tap when the question has too few options. Otherwise
                // the chosen area is highlighted and the other three are set inactive.
                if (questions.get(currentIndex).getOptions().size() > 2) {
                    selectedChoice = chooserThree.getText().toString().trim();
                    selectedAnswerId = questions.get(currentIndex).getOptions().get(2).getId();
                    fragmentExamOptionThreeLinear.setBackgroundResource(R.drawable.active_orange_background);
                    fragmentExamOptionOneLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionTwoLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionFourLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                }
                break;
            case R.id.fragment_exam_option_four_linear:
                if (questions.get(currentIndex).getOptions().size() > 3) {
                    selectedChoice = chooserFour.getText().toString().trim();
                    selectedAnswerId = questions.get(currentIndex).getOptions().get(3).getId();
                    fragmentExamOptionFourLinear.setBackgroundResource(R.drawable.active_orange_background);
                    fragmentExamOptionOneLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionTwoLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionThreeLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                }
                break;

            case R.id.fragment_exam_option_two_linear:
                if (questions.get(currentIndex).getOptions().size() > 1) {
                    selectedChoice = chooserTwo.getText().toString().trim();
                    selectedAnswerId = questions.get(currentIndex).getOptions().get(1).getId();
                    fragmentExamOptionTwoLinear.setBackgroundResource(R.drawable.active_orange_background);
                    fragmentExamOptionOneLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionThreeLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionFourLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                }
                break;

            case R.id.fragment_exam_option_one_linear:
                if (questions.get(currentIndex).getOptions().size() > 0) {
                    selectedChoice = chooserOne.getText().toString().trim();
                    selectedAnswerId = questions.get(currentIndex).getOptions().get(0).getId();
                    fragmentExamOptionOneLinear.setBackgroundResource(R.drawable.active_orange_background);
                    fragmentExamOptionTwoLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionThreeLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                    fragmentExamOptionFourLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                }
                break;
            case R.id.fragment_exam_next_btu:
                // Example with three questions: on the third, the button records the answer, moves
                // currentIndex to 3 and relabels itself. The following press keeps selectedChoice,
                // records nothing because index 3 is out of range, and submits.
                if (selectedChoice == null) {
                    Toast.makeText(getContext(), "Please select one choice", Toast.LENGTH_SHORT).show();
                } else {
                    if (currentIndex < questions.size()) {
                        Integer questionId = questions.get(currentIndex).getId();
                        answers.add(new QuestionAnswer(questionId, selectedAnswerId));
                    }

                    String text = fragmentExamNextBtu.getText().toString();
                    // The layout's initial label must equal "Next", ignoring case, or the first
                    // press would submit at once.
                    if (text.equalsIgnoreCase("Next")) {
                        currentIndex++;
                        questionNumber++;
                        if (currentIndex < questions.size()) {
                            idTvQuestionAttempted.setText("" + ("Number Of Question " + questionNumber) +
                                    "/" + questionCount);
                            idTvQuestion.setText(questions.get(currentIndex).getQuestion());
                            chooserOne.setText(questions.get(currentIndex).getOptions().get(DEFAULT_INDEX).getText());
                            chooserTwo.setText(questions.get(currentIndex).getOptions().get(1).getText());
                            chooserThree.setText(questions.get(currentIndex).getOptions().get(2).getText());
                            chooserFour.setText(questions.get(currentIndex).getOptions().get(3).getText());
                            // Clearing the choice and the backgrounds forces a fresh selection for
                            // each question.
                            selectedChoice = null;
                            fragmentExamOptionOneLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                            fragmentExamOptionTwoLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                            fragmentExamOptionThreeLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                            fragmentExamOptionFourLinear.setBackgroundResource(R.drawable.unactive_count_time_shap);
                        } else {
                            // selectedChoice is left set here, so the next press passes the null
                            // check and submits.
                            fragmentExamNextBtu.setText("Show Results");
                        }
                    } else {
                        // The response is delivered to AnswersObserver.
                        QuizAnswersRequest quizAnswer = new QuizAnswersRequest();
                        quizAnswer.setAnswers(answers);
                        quizAnswer.setQuizId(quizId);

                        // Calculate time taken in seconds
                        int timeTakenInSeconds = (int) ((endTimeMillis - startTimeMillis) / 1000.0);
                        // The time is endTimeMillis minus startTimeMillis, truncated to whole
                        // seconds; 150000 and 30000 give 120, which is sent as "02:00".
                        String timeTakenString = formatTimeTaken(timeTakenInSeconds);
                        quizAnswer.setTimeTaken(timeTakenString);

                        Call<QuizAnswersResponse> sendRealTimeQuizAnswersCall = ApiClient.getApi(getContext()).sendQuizAnswers(
                                quizAnswer);
                        viewModel.getSendRealTimeQuizAmswers(getActivity(), sendRealTimeQuizAnswersCall, this);
                    }
                }
                break;
        }
    }
    /**
     * Splits seconds into minutes and seconds, each zero-padded to two digits, with no cap on
     * minutes: 125 gives "02:05" and 3700 gives "61:40". The digits follow the default locale.
     */
    private String formatTimeTaken(int timeTakenInSeconds) {
        int minutes = timeTakenInSeconds / 60;
        int seconds = timeTakenInSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Shows the correct and wrong counts from the response and a grade of correct count over the
     * number of loaded questions; 7 correct out of 10 gives "7/10". The layout must contain all
     * four ids, because the found views are used without null checks.
     */
    public static void showScoreSheet(ExamFragment fragment, QuizAnswersResponse result) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.getContext());
        bottomSheetDialog.setContentView(R.layout.score_buttom_sheet_exam);
        TextView correctTextView = (TextView) bottomSheetDialog.findViewById(R.id.fragment_exam_correct_tv);
        TextView wrongTextView = (TextView) bottomSheetDialog.findViewById(R.id.fragment_exam_wrong_tv);
        TextView gradeTextView = (TextView) bottomSheetDialog.findViewById(R.id.fragment_exam_grade_tv);
        Button restartQuiz = (Button) bottomSheetDialog.findViewById(R.id.buttom_sheet_restart_quiz_btu);
        correctTextView.setText("" + result.getScore().getCorrectCount());
        wrongTextView.setText("" + result.getScore().getWrongCount());
        gradeTextView.setText("" + result.getScore().getCorrectCount() + "/" + fragment.questions.size());
        // The restart listener receives the fragment, the response and the dialog, so it can act
        // on all three.
        restartQuiz.setOnClickListener(new ExamSheetClickListener(fragment, result, bottomSheetDialog));

        // Not cancelable, so back presses and taps outside the sheet do not dismiss it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

}
