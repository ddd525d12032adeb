/*
 * Loads a lesson's quiz over Retrofit and publishes the result through LiveData that the quiz
 * screen observes. GetQuizes raises showLoading and enqueues the request. When both the body and
 * its inner response are non-null, it posts availability, the full response and the question list,
 * and stores the quiz id in the static Quizid. Otherwise only the loading flag changes.
 */
package com.briririo.view.activities.quizs_activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.QuizAnswer;
import app.support.Question;
import app.support.QuizResponse;
import app.support.QuizResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizsActivityViewModel extends AndroidViewModel {
    public Context context;
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<List<Question>> questions = new MutableLiveData<>();

    public MutableLiveData<QuizResponse> fullResponse = new MutableLiveData<>();

    public MutableLiveData<List<QuizAnswer>> answer = new MutableLiveData<>();

    public MutableLiveData<Boolean> isThereQuize = new MutableLiveData<>();

    /**
     * Static, so it is shared by every instance and outlives this view model; it holds the id of
     * the last quiz loaded and is 0 before any.
     */
    public static int Quizid;

    public QuizsActivityViewModel(Application application) {
        super(application);
        context = application;
    }

    public void GetQuizes(int lessonId) {
        // setValue must run on the main thread, so GetQuizes has to be called from there, as
        // onCreate does.
        showLoading.setValue(true);
        ApiClient.getInstance(context).getQuize(lessonId).enqueue(new Callback<QuizResponse2>() {
            @Override
            public void onResponse(Call<QuizResponse2> call, Response<QuizResponse2> response) {
                // Loading is cleared on every response, including an empty body, so the indicator
                // never stays stuck. It is also cleared on failure.
                showLoading.setValue(false);
                if (response.body() != null) {
                    if (response.body().getResponse() != null) {
                        // Availability is posted before the questions, so observers can see
                        // whether a quiz exists before the list arrives.
                        isThereQuize.postValue(response.body().getResponse().isAvailable());
                        fullResponse.postValue(response.body().getResponse());
                        questions.postValue(response.body().getResponse().getQuestions());
                        Quizid=response.body().getResponse().getId();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuizResponse2> call, Throwable t) {
                String er=t.getLocalizedMessage();
                showLoading.setValue(false);
            }
        });
    }


    /**
     * Gives false both before any response has set the flag and when the server reports the quiz
     * as unavailable.
     */
    public boolean there_quize() {
        if (isThereQuize.getValue() != null) {
            return isThereQuize.getValue();
        } else {
            return false;
        }
    }
}
