/*
 * Runs the course list request for the video library screen and exposes its outcome as LiveData.
 * getCourses turns loading on and enqueues getAllCourses with the shared selected position. A
 * successful response with a body publishes the course list and marks the session valid. A 401
 * marks it invalid, and any other HTTP error publishes an exception. A network failure marks the
 * session invalid and publishes the throwable.
 */
package com.briririo.view.Fragments.VideoLiberaryFragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.AuthState;
import app.support.Course;
import app.support.CoursesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLiberaryViewModel extends AndroidViewModel {

    public MutableLiveData<List<Course>> allCoursesList = new MutableLiveData<>();

    public MutableLiveData<Boolean>showLoading=new MutableLiveData<>();
    public MutableLiveData<Boolean>isValid=new MutableLiveData<>();
    public MutableLiveData<Throwable>handleExceptions=new MutableLiveData<>();

    public VideoLiberaryViewModel(@NonNull Application application) {
        super(application);
    }
    public void getCourses() {
        showLoading.setValue(true);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers its callbacks on
        // the main thread, which allows setValue rather than postValue.
        ApiClient.getInstance(getApplication().getApplicationContext())
                .getAllCourses(AuthState.selectedPosition)
                .enqueue(new Callback<CoursesResponse>() {
                    @Override
                    public void onResponse(Call<CoursesResponse> call, Response<CoursesResponse> response) {
                        // Loading is switched off first in every response branch, before the
                        // result is published.
                        showLoading.setValue(false);
                        if (response.isSuccessful() && response.body() != null) {

                            allCoursesList.setValue(response.body().getResponse());
                            isValid.setValue(true);
                        } else if (response.code() == 401) {
                            isValid.setValue(false);
                        } else {
                            // For example, a 500 with message Server Error becomes "HTTP 500
                            // Server Error".
                            handleExceptions.setValue(new Exception("HTTP " + response.code() + " " + response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoursesResponse> call, Throwable t) {
                        isValid.setValue(false);
                        showLoading.setValue(false);

                        handleExceptions.setValue(t);
                    }
                });
    }
}
