/*
 * Holds the video list, loading flag, errors and paid status for VideosActivity as LiveData
 * fields. It fills them from two asynchronous API calls for one playlist. getVideosByPlayListId
 * always requests the videos, and requests the paid status too when the course is not already
 * paid.
 */
package com.briririo.view.activities.videos_activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.support.ApiClient;
import app.support.ItemAdapter;
import support.PaidStatusResponse;
import app.support.VideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosViewModel extends AndroidViewModel {
    public VideosViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field is set only from Retrofit callbacks or before enqueueing, and the activity
     * observes them.
     */
    public MutableLiveData<List<ItemAdapter>> videosList = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<Throwable> handleExceptions = new MutableLiveData<>();
    /**
     * Set only when the paid-status response has a body; a failure of that call publishes nothing.
     */
    public MutableLiveData<PaidStatusResponse> Paid = new MutableLiveData<>();

    /**
     * Sets showLoading to true first. Any video response or a failure sets it back to false.
     */
    public void getVideosByPlayListId(int playlistID, boolean isCoursePaied) {
        showLoading.setValue(true);
        // A paid course skips the status request, and the activity marks it paid itself.
        if (!isCoursePaied)
            ApiClient.getInstance(getApplication().
                    getApplicationContext()).
                    isPaied(playlistID).enqueue(new Callback<PaidStatusResponse>() {
                @Override
                public void onResponse(Call<PaidStatusResponse> call, Response<PaidStatusResponse> response) {
                    if (response.body() != null)
                        Paid.setValue(response.body());
                }

                @Override
                public void onFailure(Call<PaidStatusResponse> call, Throwable t) {
                    String msg =t.getLocalizedMessage();
                    String msg2 =t.getMessage();
                    String msg3 =String.valueOf(t.getCause());
                }
            });

        // Sent in every case, so one call of this method can run two requests at the same time.
        ApiClient.getInstance(getApplication().getApplicationContext()).getVideosByPlayListID(playlistID).
                enqueue(new Callback<VideosResponse>() {
                    @Override
                    public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {

                        // Both a successful status and a body are required. Otherwise an exception
                        // carrying the HTTP code is published instead of a list.
                        showLoading.setValue(false);
                        if (response.isSuccessful() && response.body() != null) {
                            // Publishes the list from the body; VideosActivity hands it to the
                            // adapter through VideosObserver.
                            videosList.setValue(response.body().getVideos());
                        } else {
                            handleExceptions.setValue(new Exception("HTTP " + response.code()));
                        }

                    }

                    @Override
                    public void onFailure(Call<VideosResponse> call, Throwable t) {

                        showLoading.setValue(false);
                        // Transport failures and error responses reach handleExceptions. The activity observes it
                        // only when its device checks pass.
                        handleExceptions.setValue(t);
                        String msg = t.getLocalizedMessage();
                        String msg2 = t.getMessage();
                        String msg3 = String.valueOf(t.getCause());

                    }
                });

    }
}
